/*
 * Stand-in for the AMap SDK (its map is a native renderer that can't run here): it keeps the camera
 * and the markers, shows each marker as a plain labelled view, calls onMapLoaded once its view is
 * laid out, shows the info window of a tapped marker and the user's position from its LocationSource.
 */
package com.amap.api.maps;

import android.graphics.Color;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {
	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface CancelableCallback {
		void onFinish();
	}

	private final FrameLayout mView;
	private final LinearLayout mMarkerLayer;
	private final TextView mMyLocationView;
	private final UiSettings mUiSettings = new UiSettings();
	private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private OnMapLoadedListener mLoadedListener;
	private OnMarkerClickListener mMarkerClickListener;
	private InfoWindowAdapter mInfoWindowAdapter;
	private LocationSource mLocationSource;
	private boolean mMyLocationEnabled;

	private final LocationSource.OnLocationChangedListener mMyLocationListener = new LocationSource.OnLocationChangedListener() {
		@Override
		public void onLocationChanged(Location location) {
			mMyLocationView.setText("我的位置 " + location.getLatitude() + "," + location.getLongitude());
			mMyLocationView.setVisibility(View.VISIBLE);
		}
	};

	AMap(FrameLayout view) {
		mView = view;
		mView.setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
		mMarkerLayer = new LinearLayout(view.getContext());
		mMarkerLayer.setOrientation(LinearLayout.VERTICAL);
		mView.addView(mMarkerLayer);
		mMyLocationView = new TextView(view.getContext());
		mMyLocationView.setTextColor(Color.WHITE);
		mMyLocationView.setBackgroundColor(Color.BLUE);
		mMyLocationView.setVisibility(View.GONE);
		mView.addView(mMyLocationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				if (mLoadedListener != null)
					mLoadedListener.onMapLoaded();
			}
		});
	}

	public UiSettings getUiSettings() {
		return mUiSettings;
	}

	public CameraPosition getCameraPosition() {
		return mCamera;
	}

	public void moveCamera(CameraUpdate update) {
		mCamera = update.applyTo(mCamera);
	}

	/**
	 * durationMs is ignored: the camera jumps at once and onFinish runs before this returns,
	 * whereas AMap animates the move and calls onFinish when the animation ends.
	 */
	public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null)
			callback.onFinish();
	}

	/**
	 * The marker's position is not used: labels stack in a vertical list in the order they are
	 * added, unlike AMap, which draws each marker at its coordinates.
	 */
	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView label = new TextView(mView.getContext());
		label.setText(marker.getTitle() != null ? marker.getTitle() : "●");
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(marker.getColor());
		label.setPadding(8, 4, 8, 4);
		label.setTag(marker);
		label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker))
					showInfoWindow(marker);
			}
		});
		mMarkerLayer.addView(label);
		return marker;
	}

	private void showInfoWindow(Marker marker) {
		if (mInfoWindowAdapter == null)
			return;
		View window = mInfoWindowAdapter.getInfoWindow(marker);
		if (window == null)
			window = mInfoWindowAdapter.getInfoContents(marker);
		if (window.getParent() != null)
			((ViewGroup) window.getParent()).removeView(window);
		mView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void setOnMapLoadedListener(OnMapLoadedListener listener) {
		mLoadedListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		mMarkerClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		mInfoWindowAdapter = adapter;
	}

	public void setLocationSource(LocationSource source) {
		mLocationSource = source;
	}

	public void setMyLocationEnabled(boolean enabled) {
		mMyLocationEnabled = enabled;
	}

	/** The map asks its LocationSource for fixes while it is shown. */
	void onResume() {
		if (mMyLocationEnabled && mLocationSource != null)
			mLocationSource.activate(mMyLocationListener);
	}

	void onPause() {
		if (mMyLocationEnabled && mLocationSource != null)
			mLocationSource.deactivate();
	}
}
