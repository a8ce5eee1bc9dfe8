/*
 * Shows the help screen, where the go and close buttons share one click handler chosen by the
 * FristRun extra. On the first run, the hasRun flag is saved to the "config" preferences and the
 * buttons open the main screen. Otherwise the buttons only close help.
 */
package com.sydabex.takeaway;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class HelpActivity extends BaseTaActivity {

	private View.OnClickListener onButtonClick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_view);
		Bundle bundle = getIntent().getExtras();		
		boolean fristRun = false;
		// When help is opened from other screens without extras, bundle is null and fristRun stays
		// false.
		if(bundle != null)
			fristRun  = bundle.getBoolean("FristRun");
		ImageView iv_go = (ImageView)findViewById(R.id.help_bn_go);
		ImageView iv_close = (ImageView)findViewById(R.id.help_bn_close);
		if(fristRun)
		{
			 // Saving hasRun here makes LoadmainActivity go straight to the main screen on later
			 // launches instead of showing help again.
			 SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
             SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
             editor.putBoolean("hasRun", true);
             editor.commit();//提交修改
			onButtonClick =  new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{
					Intent mainIntent = new Intent(HelpActivity.this,MainActivity.class);				
					HelpActivity.this.startActivity(mainIntent);
					HelpActivity.this.finish();				
				}
			};
		}
		else
		{
			onButtonClick =new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{					
					HelpActivity.this.finish();				
				}
			};
		}
		iv_go.setOnClickListener(onButtonClick);
		iv_close.setOnClickListener(onButtonClick);
	}
}
