package com.sydabex.takeaway;

import android.app.Activity;

import com.baidu.mobstat.StatService;

/**
 * Base of the app's screens: reports each resume and pause to StatService, as ShopAmapActivity
 * does by hand.
 */
public class BaseTaActivity extends Activity {
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
