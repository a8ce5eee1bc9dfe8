/*
 * Shows one shop on an AMap map fragment, starting from a fixed city view and moving to the shop
 * once the map reports it has loaded. onCreate parses the shop and current coordinates from the
 * intent extras into point and cur_point, and onMapLoaded later reads them to place markers. The
 * activity is also the map's LocationSource: activate starts AMap location updates that
 * onLocationChanged forwards for the my-location dot, and deactivate, also called from onPause,
 * stops them.
 */
package com.sydabex.takeaway;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.baidu.mobstat.StatService;
import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.View.TaTopNavView;

public class ShopAmapActivity extends FragmentActivity implements AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener, LocationSource, AMapLocationListener {

	/**
	 * Initial camera center set in init, shown until onMapLoaded moves to the shop.
	 */
	public static final LatLng SHANTOU = new LatLng(23.371415859034457, 116.7166700018829);
	static final CameraPosition Target = new CameraPosition.Builder()
			.target(SHANTOU).zoom(14f).bearing(0).tilt(0).build();

	private AMap aMap;
	private ShopModel mCurShop;

	/**
	 * Shop position and passed-in current position; each stays null when its extra is absent or
	 * unparsable, and onMapLoaded then skips that marker.
	 */
	private LatLng point, cur_point;
	private String ShopName, Address;

	private LocationSource.OnLocationChangedListener mListener;
	private LocationManagerProxy mAMapLocationManager;
	
	private Marker curMarker;
	private Marker defaultMarker;
	
	private void init() {
		if (aMap == null) {
			aMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.mapView)).getMap();
			if (aMap != null) {
				aMap.moveCamera(CameraUpdateFactory.newLatLng(SHANTOU));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.amap_view);

		init();

		// The launching intent must carry extras, since bundle is used without a check; a missing
		// CallNum hides the call button instead of setting a number.
		Bundle bundle = this.getIntent().getExtras();
		// 设置导航条
		TaTopNavView topview = (TaTopNavView) findViewById(R.id.taTopNavView1);
		if (bundle.getString("CallNum") != null) 
			topview.setCallNum(bundle.getString("CallNum"));
		else 
			topview.setButtonCallVisiblity(View.GONE);
		
		topview.setTitleText(bundle.getString("Title"));
		
		mCurShop = bundle.getParcelable("Shop");
		topview.setShop(mCurShop);
		
		Address = bundle.getString("Address");
		ShopName = bundle.getString("ShopName");
		// 获取坐标
		String[] locStr = bundle.getStringArray("Location");
		// 解析字符，得到坐标

		if (locStr != null) {
			try {
				// Index 0 is latitude and 1 is longitude, so {"23.37", "116.71"} gives
				// LatLng(23.37, 116.71); a short array or non-numeric text lands in the catch and
				// point stays null.
				double lat = Double.parseDouble(locStr[0]);
				double lng = Double.parseDouble(locStr[1]);
				point = new LatLng(lat, lng);
			} catch (Exception e) {
				Log.v("ShopAmapActivity_to_double[Location]", e.getMessage());
			}
		}
			
		String[] curlocStr = bundle.getStringArray("CurrentLocation");
		if (curlocStr != null) {
			try {
				double cur_lat = Double.parseDouble(curlocStr[0]);
				double cur_lng = Double.parseDouble(curlocStr[1]);
				cur_point = new LatLng(cur_lat, cur_lng);
			} catch (Exception e) {
				Log.v("ShopAmapActivity_to_double[CurrentLocation]", e.getMessage());
			}
		}
		

		aMap.getUiSettings().setCompassEnabled(true);// 罗盘

		// 定制InfoWindow来自标签类
		aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
		aMap.setOnMarkerClickListener(this);
		// The map activates this LocationSource while it is shown.
		aMap.setLocationSource(this);
		aMap.setMyLocationEnabled(true);

		// 添加地图加载完毕监听
		aMap.setOnMapLoadedListener(this);
	}

	// 覆写InfoWindow事件监听
	class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

		private final View mWindow;

		public CustomInfoWindowAdapter() {
			// One view is inflated once and reused for every marker, so its text is overwritten on
			// each render.
			mWindow = getLayoutInflater().inflate(R.layout.amap_info_window,
					null);
		}

		@Override
		public View getInfoContents(final Marker marker) {
			
			Render(marker, mWindow);
			return mWindow;
		}

		@Override
		public View getInfoWindow(final Marker marker) {
			// Both callbacks return the same rendered view, so the window looks the same whichever
			// one the map asks for.
			Render(marker, mWindow);
			return mWindow;
		}

		private void Render(Marker marker, View view) {
			TextView tv;
			tv = ((TextView) view.findViewById(R.id.info_window_text));
			
			// The shop marker's snippet is its address; the current-position marker has no
			// snippet, so the text is cleared rather than left over from another marker.
			if (marker.getSnippet() != null)
				tv.setText(marker.getSnippet());
			else
				tv.setText("");
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		if (mListener != null) {
			mListener.onLocationChanged(aLocation);// 显示系统小蓝点
		}
	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		
		mListener = listener;
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
		}
		// Asks the lbs provider for fixes with a 5000 ms minimum interval and 10 m minimum
		// distance, delivered to onLocationChanged(AMapLocation).
		mAMapLocationManager.requestLocationUpdates(
				"lbs", 5000, 10, this);
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		// The listener is cleared first so no further fixes are forwarded, and the manager is
		// nulled so the next activate obtains a new instance.
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destory();
		}
		mAMapLocationManager = null;

	}
	@Override
	public boolean onMarkerClick(Marker marker) {
		
		// Returning false does not consume the click, leaving it to the map's default marker
		// handling.
		return false;
	}
	@Override
	public void onMapLoaded() {

		// Runs only after the map has loaded. Both the camera move and the shop marker use point,
		// which stays null when the "Location" extra is missing or fails to parse; the map then
		// keeps its default view and has no shop marker.
		if (point != null) {
			// Zooms to level 16 on the shop over a 500 ms animation with no completion callback.
			aMap.animateCamera(
					CameraUpdateFactory.newLatLngZoom(point, 16),
					500,
					null);

			// The shop marker is red and carries ShopName as title and Address as the snippet the
			// info window shows.
			defaultMarker = aMap.addMarker(new MarkerOptions()
					.position(point)
					.title(ShopName).snippet(Address)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		}
		
		if (cur_point != null) {
			MarkerOptions mop = new MarkerOptions().position(cur_point)
					.icon(BitmapDescriptorFactory.defaultMarker());
			curMarker = aMap.addMarker(mop);
			
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Baidu Mobile Statistics pairs this call with the one in onPause to time the page.
		StatService.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		// Stops location updates whenever the activity leaves the foreground.
		deactivate();
	}
}
