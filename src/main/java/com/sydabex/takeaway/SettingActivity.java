/*
 * Settings screen with four tappable rows, each wired in onCreate. About and help open their own
 * activities, rate opens this app's page in an installed app store, and clear deletes cached files
 * and the cache database, then shows a confirmation toast.
 */
package com.sydabex.takeaway;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;

public class SettingActivity extends BaseTaActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_view);
		LinearLayout ll_about = (LinearLayout) findViewById(R.id.setting_aboutus);
		LinearLayout ll_help = (LinearLayout) findViewById(R.id.setting_help);
		LinearLayout ll_eval = (LinearLayout) findViewById(R.id.setting_eval);
		LinearLayout ll_clear = (LinearLayout) findViewById(R.id.setting_clear);
		ll_about.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				ShowAboutUsView();
			}
		});
		ll_help.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				ShowHelpView();
			}
		});
		ll_eval.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(Intent.ACTION_VIEW);
				// The market scheme is handled by whatever app store is installed, and
				// getPackageName makes the link point at this app's own listing.
				intent.setData(Uri.parse("market://details?id="+getPackageName()));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No app store is installed; the user stays on the settings screen.
					Log.i("ShowEval", e.toString());
				}
			}
		});
		ll_clear.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				//1.数据库缓存大小
				long ln = getDatabasePath("com.sydabex.takeaway.cache").length();
				//2.清除图片缓存
				File dir = getCacheDir();  
				// The guard skips cleanup when no cache directory exists; only its direct children
				// are deleted, and File.delete on the directory fails if anything is left inside.
				if (dir != null && dir.exists() && dir.isDirectory()) {  
			        for (File item : dir.listFiles()) {  
			            item.delete();  
			            ln+=item.length();
			        }  
			        dir.delete();  
			    }
				//3.删除数据库
				deleteDatabase("com.sydabex.takeaway.cache");					
				Toast.makeText(SettingActivity.this, "已成功清除缓存", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	protected void ShowAboutUsView(){
		Intent intent=new Intent(this,AboutusActivity.class);
		try {
			this.startActivity(intent);
			// Called right after startActivity so this slide-and-scale pair replaces the default
			// transition; the help screen keeps the default one.
			this.overridePendingTransition(R.anim.slide_left, R.anim.black_scale);
		} catch (Exception e) {
			Log.i("ShowAboutUsView", e.toString());
		}
	}
	
	protected void ShowHelpView(){
		Intent intent=new Intent(this,HelpActivity.class);
		try {
			this.startActivity(intent);
		} catch (Exception e) {
			Log.i("ShowHelpView", e.toString());
		}
	}
		
	
}
