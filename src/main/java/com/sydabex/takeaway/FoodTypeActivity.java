package com.sydabex.takeaway;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class FoodTypeActivity extends BaseTaActivity {

	private ListView mTypelist = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foodtype);
		LinearLayout ll_bn_returnhome = (LinearLayout)findViewById(R.id.ft_bn_returnhome);
		ImageView iv_bn_info = (ImageView)findViewById(R.id.ft_bn_info);
		ImageView iv_bn_setting = (ImageView)findViewById(R.id.ft_bn_setting);
		
		ll_bn_returnhome.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});	
		iv_bn_info.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				ShowAboutUsView();
				
			}
		});	
		iv_bn_setting.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				ShowSettingView();				
			}
		});	
		
		
		mTypelist = (ListView) findViewById(R.id.ft_typelist);
		// The list view is looked up, but no adapter is attached here, so it stays empty.
		new ArrayList<String[]>();

	}
	
	/**
	 * Starting the activity and the transition share one try, so a failure is only logged and the
	 * user stays on this screen.
	 */
	protected void ShowSettingView()
	{
		Intent intent = new Intent(this,SettingActivity.class);
		try
		{
			startActivity(intent);
			// Must follow startActivity to apply to that transition.
			overridePendingTransition(R.anim.slide_left, R.anim.black_scale);
		}
		catch (Exception e)
		{
			Log.i("ShowSettingView",e.toString());
		}		
	}
	
	protected void ShowAboutUsView()
	{
		Intent intent = new Intent(this,AboutusActivity.class);
		try
		{
			startActivity(intent);
			overridePendingTransition(R.anim.slide_left, R.anim.black_scale);
		}
		catch (Exception e)
		{
			Log.i("ShowAboutUsView",e.toString());
		}		
	}
	
	
}
