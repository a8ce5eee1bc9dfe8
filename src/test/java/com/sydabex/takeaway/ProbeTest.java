package com.sydabex.takeaway;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
  @Test
  public void probe() throws Exception {
    ShadowLog.stream = System.out;
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView lv = a.findViewById(R.id.listView);
    for (int i = 0; i < 100 && lv.getAdapter() == null; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
    assertNotNull(lv.getAdapter());
    for (int i = 0; i < lv.getAdapter().getCount(); i++) {
      android.view.View v = lv.getAdapter().getView(i, null, lv);
      System.out.println(((TextView) v.findViewById(R.id.listitem_title)).getText() + " " + ((TextView) v.findViewById(R.id.distance)).getText());
    }
    System.out.println("children " + lv.getChildCount());
  }
}
