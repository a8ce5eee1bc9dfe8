package com.sydabex.takeaway.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sydabex.takeaway.Adapter.ShopAdapter;
import com.sydabex.takeaway.R;

/**
 * ImageView that shows its defalut_image until LoadImage has downloaded the picture.
 */
public class TaImageView extends ImageView {

	public TaImageView(Context context) {
		super(context);
	}

	public TaImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typeds = context.obtainStyledAttributes(attrs, R.styleable.ta_image);
		int defaultImage = typeds.getResourceId(R.styleable.ta_image_defalut_image, 0);
		typeds.recycle();
		if (defaultImage != 0)
			setImageResource(defaultImage);
	}

	/**
	 * Downloads the picture off the UI thread and shows it there; on a failed download the
	 * default image stays.
	 */
	public void LoadImage(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = new ShopAdapter(getContext(), null, 0).getImageByURL(url);
				if (bitmap != null) {
					post(new Runnable() {
						@Override
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				}
			}
		}).start();
	}
}
