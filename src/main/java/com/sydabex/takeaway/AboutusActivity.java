/*
 * Shows the static about-us screen by inflating its layout on top of the base activity setup.
 */
package com.sydabex.takeaway;

import android.os.Bundle;

public class AboutusActivity extends BaseTaActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus_view);
	}
}
