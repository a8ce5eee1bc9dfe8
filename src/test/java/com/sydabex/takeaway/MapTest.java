/*
 * Checks ShopAmapActivity, reached from the location button of a shop's detail screen. It expects
 * a marker for the shop, which centres the camera, a marker for the user at MainActivity's
 * position, the shop's info on a tap, and the user's marker text after a new fix. It also opens
 * the map with blank shop coordinates, which leaves only the user's marker and the camera on
 * ShopAmapActivity.SHANTOU. Last, it checks that the share button sends text naming the shop.
 */
package com.sydabex.takeaway;

import static com.sydabex.takeaway.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/**
	 * Every view tagged with a Marker, depth first, so indexes follow the view tree: the shop's
	 * marker comes before the user's in the first test.
	 */
	private static List<View> markers(View view) {
		List<View> found = new ArrayList<View>();
		if (view.getTag() instanceof Marker)
			found.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				found.addAll(markers(((ViewGroup) view).getChildAt(i)));
		return found;
	}

	@Test
	public void theLocationButtonShowsTheShopAndTheUserOnTheMap() throws Exception {
		// Row 0 of the main list, the nearest shop.
		ShopDetailActivity detail = ShopDetailTest.openFromMainList(0);
		detail.findViewById(R.id.top_bn_localtion).performClick();
		final ShopAmapActivity map = Screens.next(ShopAmapActivity.class);
		final View mapView = map.getSupportFragmentManager().findFragmentById(R.id.mapView).getView();
		// Markers may appear after background work, so the main looper runs until both exist.
		waitFor(() -> markers(mapView).size() == 2);

		Marker shop = (Marker) markers(mapView).get(0).getTag();
		assertEquals("港式茶餐厅", shop.getTitle());
		assertEquals("汕头市金平区长平路12号", shop.getSnippet());
		assertEquals(23.374524, shop.getPosition().latitude, 1e-9);
		assertEquals(116.692848, shop.getPosition().longitude, 1e-9);
		LatLng camera = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapView))
				.getMap().getCameraPosition().target;
		assertEquals(shop.getPosition(), camera);
		LatLng user = ((Marker) markers(mapView).get(1).getTag()).getPosition();
		// The user's marker comes from MainActivity's static position, shared between screens.
		assertEquals(MainActivity.getMyLocation_lat(), user.latitude, 1e-9);
		assertEquals(MainActivity.getMyLocation_lng(), user.longitude, 1e-9);

		markers(mapView).get(0).performClick();
		// Tapping the shop's marker shows its snippet on the map.
		assertTrue(Screens.texts(mapView).contains("汕头市金平区长平路12号"));

		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(23.38);
		fix.setLongitude(116.7);
		shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// The user's marker text follows the fix as latitude,longitude.
		waitFor(() -> Screens.texts(mapView).contains("我的位置 23.38,116.7"));
	}

	@Test
	public void aShopWithoutCoordinatesLeavesTheMapOnItsDefaultView() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopAmapActivity.class);
		intent.putExtra("Title", "面包工坊");
		// Blank coordinates, so no shop marker is expected.
		intent.putExtra("Location", new String[] {"", ""});
		intent.putExtra("CurrentLocation", new String[] {"23.37", "116.69"});
		ShopAmapActivity map = Robolectric.buildActivity(ShopAmapActivity.class, intent).setup().get();
		SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapView);
		final View mapView = fragment.getView();
		waitFor(() -> !markers(mapView).isEmpty());
		assertEquals(1, markers(mapView).size());
		assertEquals(23.37, ((Marker) markers(mapView).get(0).getTag()).getPosition().latitude, 1e-9);
		// The camera stays on SHANTOU since there is no shop to centre on.
		assertEquals(ShopAmapActivity.SHANTOU.latitude, fragment.getMap().getCameraPosition().target.latitude, 1e-9);
	}

	@Test
	public void theShareButtonNamesTheShop() throws Exception {
		ShopDetailActivity detail = ShopDetailTest.openFromMainList(0);
		detail.findViewById(R.id.top_bn_share).performClick();
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("我发现【港式茶餐厅】很好吃哦"));
	}
}
