/*
 * Shows the shops near the user in a list, loaded from the takeaway API by position and food type.
 * The position starts at the default coordinates from resources and is replaced by each AMap fix.
 * Every fix, and every food type that FoodTypeActivity returns, calls LoadShopList again, which on
 * success replaces the list adapter with the parsed shops. Position and API host sit in static
 * fields, so other screens can read the position and call the two counting methods without an
 * instance once onCreate has set them. Tapping a row opens ShopDetailActivity with that shop.
 */
package com.sydabex.takeaway;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.sydabex.takeaway.Adapter.ShopAdapter;
import com.sydabex.takeaway.Core.ApiReader;
import com.sydabex.takeaway.Model.ShopModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Main screen: the shops around the user's position, from the takeaway API, filtered by the food
 * type picked in FoodTypeActivity.
 */
public class MainActivity extends BaseTaActivity implements AMapLocationListener {

	private static final int REQUEST_FOODTYPE = 1;

	/**
	 * Set in onCreate; API_PvShopAdd and API_CallShopAdd use it, so a MainActivity must have been
	 * created first.
	 */
	private static String mApiHost;
	private static double myLocation_lat;
	private static double myLocation_lng;

	/**
	 * Third segment of the list request; stays 0 until FoodTypeActivity returns a TypeID.
	 */
	private int mTypeId = 0;
	private ListView mShopList;
	private LocationManagerProxy mAMapLocationManager;

	public static double getMyLocation_lat() {
		return myLocation_lat;
	}

	public static double getMyLocation_lng() {
		return myLocation_lng;
	}

	/** Counts a view of the shop on the API; no answer is needed. */
	public static void API_PvShopAdd(int shopId) {
		new ApiReader(mApiHost).Start("shop", "pv", String.valueOf(shopId), null);
	}

	/** Counts a call to the shop on the API; no answer is needed. */
	public static void API_CallShopAdd(int shopId) {
		new ApiReader(mApiHost).Start("shop", "call", String.valueOf(shopId), null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mApiHost = getString(R.string.takeaway_api);
		// Defaults used until the first fix; parseDouble throws if either resource is not a
		// number.
		myLocation_lat = Double.parseDouble(getString(R.string.default_lat));
		myLocation_lng = Double.parseDouble(getString(R.string.default_lng));

		mShopList = (ListView) findViewById(R.id.listView);
		mShopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShowDetailView((ShopModel) parent.getItemAtPosition(position));
			}
		});
		findViewById(R.id.bn_foodtype).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MainActivity.this, FoodTypeActivity.class), REQUEST_FOODTYPE);
			}
		});
		findViewById(R.id.bn_history).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, CallHistoryActivity.class));
			}
		});

		mAMapLocationManager = LocationManagerProxy.getInstance(this);
		// Each fix goes to onLocationChanged(AMapLocation), which reloads the list.
		mAMapLocationManager.requestLocationUpdates("lbs", 5000, 10, this);
		// Loads at once with the default position, so the list fills before any fix arrives.
		LoadShopList();
	}

	/** Fetches the shops of the current type around the current position. */
	private void LoadShopList() {
		// The argument joins position and type with slashes, e.g. 23.37/116.69/0 for type 0 at
		// that point.
		new ApiReader(mApiHost).Start("shop", "list", myLocation_lat + "/" + myLocation_lng + "/" + mTypeId,
				new ApiReader.OnArrivedListener() {
					@Override
					public void OnArrived(boolean state, String result) {
						if (!state) {
							// On failure, result holds the message, which is shown as a toast; the
							// current adapter stays.
							Toast.makeText(MainActivity.this, result, Toast.LENGTH_SHORT).show();
							return;
						}
						List<ShopModel> shops = new ArrayList<ShopModel>();
						try {
							JSONArray data = new JSONArray(result);
							for (int i = 0; i < data.length(); i++)
								shops.add(new ShopModel(data.getJSONObject(i)));
						} catch (JSONException e) {
							// A bad element stops the loop; shops parsed before it are still
							// shown.
							Log.i("LoadShopList", e.toString());
						}
						mShopList.setAdapter(new ShopAdapter(MainActivity.this, shops, R.layout.listitem));
					}
				});
	}

	private void ShowDetailView(ShopModel data) {
		Intent intent = new Intent(this, ShopDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("Shop", data);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_FOODTYPE && resultCode == RESULT_OK) {
			// A cancelled pick, such as the food type screen's return button, leaves the type
			// unchanged; a missing TypeID resets it to 0.
			mTypeId = data.getIntExtra("TypeID", 0);
			LoadShopList();
		}
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		myLocation_lat = location.getLatitude();
		myLocation_lng = location.getLongitude();
		LoadShopList();
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	protected void onDestroy() {
		mAMapLocationManager.destory();
		super.onDestroy();
	}
}
