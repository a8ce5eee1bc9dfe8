/*
 * Robolectric tests of the shop detail screen, reached by tapping a row of the main list: picking
 * dishes across catalogs and checking the order screen's totals, keeping a dish count from going
 * negative, handling a shop with no catalogs, and using the call dialog. The server-side pv_count
 * and tel_count are read through shopOnServer before the action and then awaited with waitFor
 * until they rise by one. A list row is re-read from the list after each tap, because the adapter
 * redraws it.
 */
package com.sydabex.takeaway;

import static com.sydabex.takeaway.Screens.rows;
import static com.sydabex.takeaway.Screens.shopOnServer;
import static com.sydabex.takeaway.Screens.text;
import static com.sydabex.takeaway.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.sydabex.takeaway.Comm.HistoryReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

	/**
	 * Taps the given row of the list built by Screens.mainWithShops, passing row as both position
	 * and id, and returns the detail activity that the tap starts. The tests use row 0 for the
	 * shop with a menu and row 1 for the one without catalogs.
	 */
	static ShopDetailActivity openFromMainList(int row) throws Exception {
		MainActivity main = Screens.mainWithShops();
		ListView list = (ListView) main.findViewById(R.id.listView);
		list.performItemClick(list.getChildAt(row), row, row);
		return Screens.next(ShopDetailActivity.class);
	}

	/**
	 * Idles the main looper after the tap so that work posted by the click, such as redrawing the
	 * list, has run before the test reads the row.
	 */
	private static void click(ListView list, int row, int button) {
		list.getChildAt(row).findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Turns any failure to reach or parse the shop into an AssertionError, so callers, including
	 * the conditions given to waitFor, need no checked exception handling.
	 */
	private static int count(int sid, String field) {
		try {
			return shopOnServer(sid).getInt(field);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void dishesPickedInTheDetailMakeTheOrder() throws Exception {
		// Read before the screen opens, so the check only needs a rise of one and no fixed value.
		int views = count(1, "pv_count");
		final ShopDetailActivity detail = openFromMainList(0);
		assertEquals("港式茶餐厅", text(detail.getWindow().getDecorView(), R.id.shopdetail_title));
		assertEquals("300m", text(detail.getWindow().getDecorView(), R.id.shopdetail_distance));
		waitFor(() -> count(1, "pv_count") == views + 1);
		final ImageView photo = (ImageView) detail.findViewById(R.id.detail_shopimg);
		// The photo counts as loaded once its drawable no longer comes from the default_loadimage
		// placeholder.
		waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.default_loadimage);

		ListView menu = (ListView) detail.findViewById(R.id.menuList);
		assertEquals("干炒牛河", text(menu.getChildAt(0), R.id.menu_name));
		click(menu, 0, R.id.order_add);
		click(menu, 0, R.id.order_add);
		// Two taps on add take the first dish from 0 to 2.
		assertEquals("2", text(menu.getChildAt(0), R.id.order_count));

		ListView catalogs = (ListView) detail.findViewById(R.id.catalog_list);
		// Tapping the third catalog (index 2) refills the menu, so row 0 now holds a different
		// dish. The 2 picked earlier must survive the switch, as the order lines below show.
		click(catalogs, 2, R.id.bn_catalog);
		assertEquals("冻柠茶", text(menu.getChildAt(0), R.id.menu_name));
		click(menu, 0, R.id.order_add);

		detail.findViewById(R.id.top_bn_order).performClick();
		FoodorderActivity order = Screens.next(FoodorderActivity.class);
		View screen = order.getWindow().getDecorView();
		assertEquals("港式茶餐厅", text(screen, R.id.fo_shopname));
		// 44.0 = 36.0 for two of the first dish (18.0 each) + 8.0 for one drink.
		assertEquals("订单金额：44.0 元", text(screen, R.id.fo_totalprice));
		List<String> lines = new ArrayList<String>();
		for (View row : rows((ListView) order.findViewById(R.id.fo_food_listview)))
			lines.add(Screens.texts(row).toString());
		// Each row's texts are joined in list form, and the last row holds the total.
		assertEquals(Arrays.asList("[干炒牛河, x2, 36.0元]", "[冻柠茶, x1, 8.0元]", "[合计：, 44.0元]"), lines);
	}

	@Test
	@Config(qualifiers = "w470dp-h280dp")
	public void onlyTheTappedCatalogStaysSelectedOnceTheHeaderScrollsAway() throws Exception {
		ListView catalogs = (ListView) openFromMainList(0).findViewById(R.id.catalog_list);
		// Position 1 becomes the first visible row, so getChildAt(0) below is that catalog and not
		// the scrolled-away header.
		catalogs.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		Button first = (Button) catalogs.getChildAt(0).findViewById(R.id.bn_catalog);
		assertEquals("热菜", first.getText().toString());
		assertTrue(first.isSelected());
		click(catalogs, 1, R.id.bn_catalog);
		assertFalse(first.isSelected());
	}

	@Test
	public void theCountNeverGoesBelowZero() throws Exception {
		ListView menu = (ListView) openFromMainList(0).findViewById(R.id.menuList);
		click(menu, 1, R.id.order_add);
		click(menu, 1, R.id.order_sub);
		// One add and two subtracts: 1 goes to 0, and the second subtract leaves it at 0.
		click(menu, 1, R.id.order_sub);
		assertEquals("0", text(menu.getChildAt(1), R.id.order_count));
	}

	@Test
	public void aShopWithoutCatalogsHasNoOrderAndReturnCloses() throws Exception {
		ShopDetailActivity detail = openFromMainList(1);
		assertEquals("面包工坊", text(detail.getWindow().getDecorView(), R.id.shopdetail_title));
		assertEquals(0, ((ListView) detail.findViewById(R.id.menuList)).getCount());
		detail.findViewById(R.id.top_bn_order).performClick();
		assertEquals("亲，还没选菜单哦！", ShadowToast.getTextOfLatestToast());
		// With no dish picked, the order button shows only a toast and starts no activity.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		detail.findViewById(R.id.top_bn_return).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void theCallDialogCallsCountsAndKeepsHistory() throws Exception {
		int calls = count(1, "tel_count");
		final ShopDetailActivity detail = openFromMainList(0);
		detail.findViewById(R.id.top_bn_call).performClick();
		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(tip.isShowing());
		assertEquals("联系电话：0754-88001001", text(tip.getWindow().getDecorView(), R.id.tel));
		// tel_count rises as soon as the dialog opens, before the call button is tapped.
		waitFor(() -> count(1, "tel_count") == calls + 1);
		final HistoryReader history = new HistoryReader();
		history.OpenCallHistoryFile(detail);
		// The history is awaited until readJSONArray gives a non-null array, and it then holds
		// exactly one entry, for shop sid "1".
		waitFor(() -> history.readJSONArray() != null);
		JSONArray entries = history.readJSONArray();
		assertEquals(1, entries.length());
		assertEquals("1", entries.getJSONObject(0).getJSONObject("data").getString("sid"));

		tip.findViewById(R.id.bn_calltel).performClick();
		// The call button starts ACTION_CALL with a tel: URI of the number shown in the dialog.
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0754-88001001", call.getDataString());
		tip.findViewById(R.id.bn_close_call).performClick();
		assertFalse(tip.isShowing());
	}
}
