package com.sydabex.takeaway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as the README runs it: LoadmainActivity under Robolectric against the stub API
 * server, following the screens it opens as a phone would and printing what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

	private static void show(String screen, Activity activity) {
		System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
		for (String text : Screens.texts(activity.getWindow().getDecorView()))
			System.out.println("   " + text.replace("\n", "\n   "));
	}

	@Test
	public void start() throws Exception {
		Screens.awaitServer();
		LoadmainActivity splash = Robolectric.buildActivity(LoadmainActivity.class).setup().get();
		show("启动页", splash);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		HelpActivity help = Screens.next(HelpActivity.class);
		show("使用帮助", help);
		help.findViewById(R.id.help_bn_go).performClick();
		MainActivity main = Screens.next(MainActivity.class);
		final ListView list = (ListView) main.findViewById(R.id.listView);
		Screens.waitFor(() -> list.getAdapter() != null);
		show("首页", main);
		for (View row : Screens.rows(list))
			System.out.println("   - " + String.join(" | ", Screens.texts(row)));
	}
}
