/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): the fragment that holds a map. */
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private AMap mMap;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(inflater.getContext());
		mMap = new AMap(view);
		return view;
	}

	public AMap getMap() {
		return mMap;
	}

	@Override
	public void onResume() {
		super.onResume();
		mMap.onResume();
	}

	@Override
	public void onPause() {
		mMap.onPause();
		super.onPause();
	}
}
