/*
 * Builds a centered dialog showing a phone number with call and close buttons. The call button
 * dials the number directly; when shop data was given, show() also logs a stats event, reports the
 * call to the app's API and writes the shop to the call history on a background thread.
 */
package com.sydabex.takeaway;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sydabex.takeaway.Comm.HistoryReader;
import com.sydabex.takeaway.Model.ShopModel;

import java.io.IOException;

public class Tip
{
	private Context mContext;
	private Dialog mDialog;
	private String mTel;
	private LinearLayout bnCall;
	private ShopModel mShopdata;
	
	/**
	 * Opens the call history file before writing the shop's fetched data; an IOException is only
	 * printed to the stack trace.
	 */
	private Runnable runHistoryReaderTask = new Runnable() {  
		 @Override  
		 public void run() {  
			HistoryReader hr = new HistoryReader();
			try {
				hr.OpenCallHistoryFile(mContext);
				hr.writeNewCall(mShopdata.FetchData());
			} catch (IOException e) {
				e.printStackTrace();
			}
		 }  
	 };  

	/**
	 * Without shop data, show() skips statistics, the API report and the history write.
	 */
	public Tip(Context context, String tel) {
		this(context, tel, null);
	}
	
	public Tip(Context context, String tel, ShopModel shopdata)
	{
		mContext = context;
		mShopdata = shopdata;
		
		mDialog = new Dialog(context, R.style.dialog);
		Window window = mDialog.getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// 设置窗口对其位置
		window.setGravity(Gravity.CENTER_VERTICAL);

		mDialog.setContentView(R.layout.tips);
		// 设置此界面的背景为透明   
		mDialog.setFeatureDrawableAlpha(0, 0); 

		mTel = tel;
		// 显示拨打数据
		TextView tv_tel = (TextView) mDialog.findViewById(R.id.tel);
		tv_tel.setText("联系电话：" + tel);

		// 拨打被点击
		bnCall = (LinearLayout) mDialog.findViewById(R.id.bn_calltel);
		bnCall.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// ACTION_CALL places the call without a confirmation screen and needs the
				// CALL_PHONE permission.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
				view.getContext().startActivity(intent);

				if (mShopdata != null)
					StatService.onEvent(view.getContext(), "call", mShopdata.get("TITLE").toString(), 1);
			}
		});

		// 关闭被点击
		mDialog.findViewById(R.id.bn_close_call).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				mDialog.cancel();
			}
		});
	}

	public void show()
	{
		// These run each time the dialog is shown, whether or not the user then calls, and each
		// show starts a new history thread.
		if (mShopdata != null) {
			StatService.onEvent(mContext, "showCall", mShopdata.get("TITLE").toString(), 1);
			MainActivity.API_CallShopAdd(Integer.parseInt(mShopdata.get("ID").toString()));
			// 开启线程，把拨打历史记录信息写入文件。  
			new Thread(runHistoryReaderTask).start();
		}
		mDialog.show();
	}
}
