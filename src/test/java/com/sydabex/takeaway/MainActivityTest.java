/*
 * Checks the main list as the user sees it: the shops from the stub server in order with their
 * distances, a reload when a location fix arrives, and the toast when the request fails. It also
 * checks how ShopAdapter turns price, distance, recommendation, type, level and speed into texts
 * and icons. The last test builds its shops from shop 1 on the server with chosen fields, so the
 * numbers probe each band's edges.
 */
package com.sydabex.takeaway;

import static com.sydabex.takeaway.Screens.rows;
import static com.sydabex.takeaway.Screens.text;
import static com.sydabex.takeaway.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sydabex.takeaway.Adapter.ShopAdapter;
import com.sydabex.takeaway.Model.ShopModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * One entry per row, title then distance, as in "name 300m".
	 */
	private static List<String> titlesAndDistances(MainActivity main) {
		List<String> shown = new ArrayList<String>();
		for (View row : rows((ListView) main.findViewById(R.id.listView)))
			shown.add(text(row, R.id.listitem_title) + " " + text(row, R.id.distance));
		return shown;
	}

	@Test
	public void listsTheShopsAroundTheUserNearestFirst() throws Exception {
		MainActivity main = Screens.mainWithShops();
		assertEquals(Arrays.asList("港式茶餐厅 300m", "面包工坊 801m", "潮汕牛肉火锅 2.50km"), titlesAndDistances(main));
	}

	@Test
	public void aLocationFixMovesTheUserAndReloadsTheList() throws Exception {
		final MainActivity main = Screens.mainWithShops();
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(23.3943);
		fix.setLongitude(116.692848);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// The fix reaches MainActivity's AMap listener, which moves the user onto that shop's
		// coordinates, so it shows 0m and moves to the top after the reload.
		waitFor(() -> titlesAndDistances(main).get(0).equals("潮汕牛肉火锅 0m"));
		assertEquals(23.3943, MainActivity.getMyLocation_lat(), 1e-9);
		assertEquals(116.692848, MainActivity.getMyLocation_lng(), 1e-9);
		assertEquals("港式茶餐厅 2.20km", titlesAndDistances(main).get(1));
	}

	@Test
	public void aFailedRequestShowsItsMessage() throws Exception {
		MainActivity main = Screens.mainWithShops();
		Field host = MainActivity.class.getDeclaredField("mApiHost");
		host.setAccessible(true);
		// Nothing listens on port 1 of the loopback address, so the next request fails; mApiHost
		// is static, but the next MainActivity's onCreate sets it again.
		host.set(null, "http://127.0.0.1:1/");
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(23.38);
		fix.setLongitude(116.69);
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("请求数据失败，请检测网络连接是否成功！", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Starts from shop 1 as served and overwrites only the fields under test.
	 */
	private static ShopModel shop(int avgPrice, int distance, int recommend, int typeId, int level, int speed) throws Exception {
		return new ShopModel(new JSONObject(Screens.shopOnServer(1).toString()).put("avg_price", avgPrice)
				.put("distance", distance).put("recommend", recommend).put("typeid", typeId).put("level", level)
				.put("speed", speed));
	}

	private static int icon(View row, int id) {
		// The resource id the drawable was created from, so icons are compared by resource.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void rowsShowPriceBandsBadgesIconsAndDistances() throws Exception {
		MainActivity main = Screens.mainWithShops();
		// Prices 8 and 21 fall in the cheap and expensive bands, 9 and 20 in the middle one;
		// distance 1000 still reads 1000m while 1001 becomes 1.00km, and 12345 rounds to 12.35km.
		List<ShopModel> shops = Arrays.asList(shop(8, 1000, 0, 12, 9, 0), shop(9, 1001, 1, 2, 5, 5),
				shop(20, 999, 2, 11, 0, 1), shop(21, 12345, 0, 1, 3, 3));
		ListView list = new ListView(main);
		list.setAdapter(new ShopAdapter(main, shops, R.layout.listitem));
		List<View> rows = rows(list);

		int[] price = { R.drawable.ta_icon_home_price_cheap, R.drawable.ta_icon_home_price_mid,
				R.drawable.ta_icon_home_price_mid, R.drawable.ta_icon_home_price_expensive };
		String[] distance = { "1000m", "1.00km", "999m", "12.35km" };
		// Recommend 0 hides the badge; 1 and 2 show it.
		int[] badge = { View.GONE, View.VISIBLE, View.VISIBLE, View.GONE };
		// Type ids 12 and 11 both get the other icon, 2 the chinese one and 1 the hk one.
		int[] type = { R.drawable.ta_icon_foodtype_other, R.drawable.ta_icon_foodtype_chinese,
				R.drawable.ta_icon_foodtype_other, R.drawable.ta_icon_foodtype_hk };
		// A level of 9 shows the level 0 icon, as 0 does.
		int[] level = { R.drawable.ta_icon_home_level_0, R.drawable.ta_icon_home_level_5,
				R.drawable.ta_icon_home_level_0, R.drawable.ta_icon_home_level_3 };
		// Speed 0 shows the speed 1 icon.
		int[] speed = { R.drawable.ta_icon_home_speed_1, R.drawable.ta_icon_home_speed_5,
				R.drawable.ta_icon_home_speed_1, R.drawable.ta_icon_home_speed_3 };
		for (int i = 0; i < rows.size(); i++) {
			View row = rows.get(i);
			assertEquals(price[i], icon(row, R.id.avg_price));
			assertEquals(distance[i], text(row, R.id.distance));
			assertEquals(badge[i], row.findViewById(R.id.recommend).getVisibility());
			assertEquals(type[i], icon(row, R.id.sl_item_icon_foodtype));
			assertEquals(level[i], icon(row, R.id.sl_item_icon_level));
			assertEquals(speed[i], icon(row, R.id.sl_item_icon_speed));
			// Each row shows the start price of shop 1, which shop() leaves unchanged.
			assertEquals("起送费：￥10元", text(row, R.id.start_price));
		}
	}
}
