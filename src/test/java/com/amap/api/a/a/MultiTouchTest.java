/*
 * Drives the detector b with hand-built MotionEvents under Robolectric and records each callback
 * of its listener in order. It then checks both the boolean results and the recorded calls.
 */
package com.amap.api.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchTest {
	private final List<String> heard = new ArrayList<String>();
	/**
	 * JUnit builds a new instance per test, so each test gets a fresh detector and an empty heard.
	 */
	private final b detector = new b(RuntimeEnvironment.getApplication(), new b.a() {
		@Override
		public void a(float distance, float x1, float y1, float x2, float y2) {
			heard.add("start " + distance);
		}

		@Override
		public boolean a(MotionEvent event, float x1, float y1, float x2, float y2) {
			heard.add("move " + x2 + "," + y2);
			return true;
		}
	});

	/**
	 * Takes x,y pairs, one pointer per pair with ids 0, 1 and so on; every event gets event time
	 * 42.
	 */
	private static MotionEvent event(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 42, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void twoFingersStartMoveAndEndAZoom() {
		// Pointer index 1 in the action's index bits, so the down and up below belong to the
		// second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		assertTrue(detector.a());
		// Fingers at (0,0) and (3,4) are 5 apart, the 5.0 expected first in heard.
		assertTrue(detector.a(event(MotionEvent.ACTION_POINTER_DOWN | second, 0, 0, 3, 4)));
		assertTrue(detector.b());
		assertTrue(detector.a(event(MotionEvent.ACTION_MOVE, 0, 0, 6, 8)));
		assertFalse(detector.a(event(MotionEvent.ACTION_POINTER_UP | second, 0, 0, 6, 8)));
		assertFalse(detector.b());
		assertEquals(42, detector.c());
		assertEquals("[start 5.0, move 6.0,8.0]", heard.toString());
	}

	@Test
	public void oneFingerAndMovesOutsideAZoomAreLeftToTheCaller() {
		assertFalse(detector.a(event(MotionEvent.ACTION_DOWN, 1, 1)));
		// Two pointers moving with no pointer-down before are expected to be ignored too.
		assertFalse(detector.a(event(MotionEvent.ACTION_MOVE, 0, 0, 6, 8)));
		assertEquals(0, heard.size());
	}
}
