/*
 * Checks the call history screen against calls made from the main list: the order, shop name,
 * distance and hour field of each row. It also checks that tapping a row opens the shop, that a
 * row's call button opens a dialog with the shop's phone, and that a fresh history is empty. The
 * first test changes the JVM's default time zone, so the field keeps the old zone and restoreZone
 * puts it back after each test.
 */
package com.sydabex.takeaway;

import static com.sydabex.takeaway.Screens.rows;
import static com.sydabex.takeaway.Screens.text;
import static com.sydabex.takeaway.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.sydabex.takeaway.Comm.HistoryReader;
import com.sydabex.takeaway.Model.ShopModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest {
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/**
	 * Taps the call button of a laid-out row, then polls the history file until it holds that many
	 * entries, so the second call sees the first one written.
	 */
	private static void callFromMainList(MainActivity main, int row, final int calls) throws Exception {
		((ListView) main.findViewById(R.id.listView)).getChildAt(row).findViewById(R.id.bn_calltel).performClick();
		final HistoryReader history = new HistoryReader();
		history.OpenCallHistoryFile(main);
		waitFor(() -> history.readJSONArray() != null && history.readJSONArray().length() == calls);
	}

	@Test
	public void listsTheCallsNewestFirstWithTheirTimeOnTheTwentyFourHourClock() throws Exception {
		// A zone where it is now 21 o'clock, which the 12-hour clock would show as 09.
		int offset = 21 - (int) (System.currentTimeMillis() / 3600000 % 24);
		// Worked: at UTC hour 5 the offset is 16, past the +14 limit, so GMT-08:00 is used, where
		// it is 21 o'clock; at hour 10 it is GMT+11:00.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
		MainActivity main = Screens.mainWithShops();
		callFromMainList(main, 0, 1);
		callFromMainList(main, 1, 2);
		// Read after the zone switch, so it is 21 unless the hour turns during the test.
		String hour = new SimpleDateFormat("HH").format(new Date());

		main.findViewById(R.id.bn_history).performClick();
		CallHistoryActivity history = Screens.next(CallHistoryActivity.class);
		List<View> rows = rows((ListView) history.findViewById(R.id.callhistory_list));
		assertEquals(2, rows.size());
		// The call from the second row came last and is listed first.
		assertEquals("面包工坊", text(rows.get(0), R.id.ch_listitem_title));
		assertEquals("801m", text(rows.get(0), R.id.ch_listitem_d));
		assertEquals("港式茶餐厅", text(rows.get(1), R.id.ch_listitem_title));
		// Characters 11 and 12 hold the hour in a stamp written as year-month-day, then time.
		assertEquals(hour, text(rows.get(1), R.id.ch_listitem_time).substring(11, 13));

		rows.get(0).findViewById(R.id.ch_listitem).performClick();
		ShopDetailActivity detail = Screens.next(ShopDetailActivity.class);
		assertEquals("面包工坊", ((ShopModel) detail.getIntent().getParcelableExtra("Shop")).get("TITLE"));
		rows.get(1).findViewById(R.id.ch_listitem_callto).performClick();
		assertEquals("联系电话：0754-88001001", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tel));
	}

	@Test
	public void anEmptyHistoryListsNothing() {
		CallHistoryActivity history = Robolectric.buildActivity(CallHistoryActivity.class).setup().get();
		assertEquals(0, ((ListView) history.findViewById(R.id.callhistory_list)).getCount());
	}
}
