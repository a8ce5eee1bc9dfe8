/*
 * Covers the app's start and the small screens around the main list under Robolectric. afterSplash
 * pins the splash delay between 2.9 and 3 seconds and checks which screen follows. The hasRun flag
 * in the config preferences decides it: HelpActivity on a first run, which sets the flag, and
 * MainActivity afterwards. Other tests pick a food type and feed the result back to MainActivity
 * by hand, and press each button of the food type and settings screens. They also check store
 * rating and cache clearing.
 */
package com.sydabex.takeaway;

import static com.sydabex.takeaway.Screens.rows;
import static com.sydabex.takeaway.Screens.text;
import static com.sydabex.takeaway.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Takes the intent off the started queue, so each call sees the next one.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void afterSplash(Class<? extends Activity> expected) {
		LoadmainActivity splash = Robolectric.buildActivity(LoadmainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(nextStarted());
		// Peeks rather than takes, so Screens.next in the caller can still open that screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(expected.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
				.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void theFirstRunShowsHelpThenTheMainScreen() {
		afterSplash(HelpActivity.class);
		HelpActivity help = Screens.next(HelpActivity.class);
		// The first run marks itself, so the next start skips help.
		assertTrue(help.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("hasRun", false));
		help.findViewById(R.id.help_bn_go).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}

	@Test
	public void laterRunsGoStraightToTheMainScreen() {
		// commit writes synchronously, so the flag is set before the splash reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putBoolean("hasRun", true).commit();
		afterSplash(MainActivity.class);
	}

	@Test
	public void pickingAFoodTypeFiltersTheMainList() throws Exception {
		MainActivity main = Screens.mainWithShops();
		final ListView list = (ListView) main.findViewById(R.id.listView);
		main.findViewById(R.id.bn_foodtype).performClick();
		FoodTypeActivity types = Screens.next(FoodTypeActivity.class);
		ListView typeList = (ListView) types.findViewById(R.id.ft_typelist);
		assertEquals(6, typeList.getCount());
		assertEquals("中餐", text(typeList.getChildAt(1), R.id.ft_item_m_name));
		typeList.getChildAt(1).findViewById(R.id.ft_item_master).performClick();
		assertTrue(types.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());

		// Robolectric does not deliver the result by itself; handing it over runs
		// onActivityResult, which reloads the list for the picked type.
		shadowOf(main).receiveResult(new Intent(main, FoodTypeActivity.class), shadowOf(types).getResultCode(),
				shadowOf(types).getResultIntent());
		// The list shrinks to the one shop of that type.
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("潮汕牛肉火锅", text(rows(list).get(0), R.id.listitem_title));
	}

	@Test
	public void theFoodTypeScreensButtons() throws Exception {
		MainActivity main = Screens.mainWithShops();
		main.findViewById(R.id.bn_foodtype).performClick();
		FoodTypeActivity types = Screens.next(FoodTypeActivity.class);
		types.findViewById(R.id.ft_bn_info).performClick();
		assertEquals(AboutusActivity.class.getName(), nextStarted().getComponent().getClassName());
		types.findViewById(R.id.ft_bn_setting).performClick();
		assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
		types.findViewById(R.id.ft_bn_returnhome).performClick();
		assertTrue(types.isFinishing());
		// A cancelled result, which MainActivity's onActivityResult ignores.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(types).getResultCode());
	}

	@Test
	public void eachSettingsRow() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.setting_aboutus).performClick();
		AboutusActivity about = Screens.next(AboutusActivity.class);
		assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("汕头外卖"));

		settings.findViewById(R.id.setting_help).performClick();
		HelpActivity help = Screens.next(HelpActivity.class);
		help.findViewById(R.id.help_bn_close).performClick();
		assertTrue(help.isFinishing());
		assertNull(nextStarted());
		// Help opened from settings closes without starting the main screen or setting hasRun.
		assertFalse(help.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("hasRun", false));

		settings.findViewById(R.id.setting_eval).performClick();
		Intent rate = nextStarted();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.sydabex.takeaway", rate.getDataString());
		// From here on, starting an activity that no installed app can handle fails, as on a phone
		// without a store; the second tap must leave settings running.
		shadowOf(settings.getApplication()).checkActivities(true);
		settings.findViewById(R.id.setting_eval).performClick();
		assertFalse(settings.isFinishing());

		File cached = new File(settings.getCacheDir(), "history.txt");
		assertTrue(cached.createNewFile());
		// Clearing deletes history.txt from the cache directory and reports it in a toast.
		settings.findViewById(R.id.setting_clear).performClick();
		assertFalse(cached.exists());
		assertEquals("已成功清除缓存", ShadowToast.getTextOfLatestToast());
	}
}
