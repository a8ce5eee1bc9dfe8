package com.sydabex.takeaway.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The dish list of the shop detail screen.
 */
public class FoodMenuListView extends ListView {
	public FoodMenuListView(Context context) {
		super(context);
	}

	public FoodMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
