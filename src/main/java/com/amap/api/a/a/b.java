package com.amap.api.a.a;

import android.content.Context;
import android.util.FloatMath;
import android.view.MotionEvent;

import java.lang.reflect.Method;

/***
 * This class handles two-finger zoom gestures.
 * 
 */
public class b {
	protected final Context a;

	/** The listener. */
	private final a listener;

	/** Whether the multitouch methods were found on MotionEvent. */
	private boolean multiTouchSupported = false;

	/** The last event time. */
	private long lastEventTime = 0;

	/** The zooming. */
	private boolean zooming = false;

	public interface a {
		/**
		 * Called when a zoom event starts.
		 * 
		 * @param distance
		 *            The distance between the two touch points.
		 * @param x1
		 *            The x-coordinate of the first touch point.
		 * @param y1
		 *            The y-coordinate of the first touch point.
		 * @param x2
		 *            The x-coordinate of the second touch point.
		 * @param y2
		 *            The y-coordinate of the second touch point.
		 */
		void a(float distance, float x1, float y1, float x2, float y2);

		/**
		 * Called while two touch points are moving.
		 * 
		 * @param event
		 *            The event.
		 * @param x1
		 *            The x-coordinate of the first touch point.
		 * @param y1
		 *            The y-coordinate of the first touch point.
		 * @param x2
		 *            The x-coordinate of the second touch point.
		 * @param y2
		 *            The y-coordinate of the second touch point.
		 * @return true if handled; false otherwise.
		 */
		boolean a(MotionEvent event, float x1, float y1, float x2, float y2);

	}

	/** MotionEvent.getPointerId(int). */
	protected Method e;

	/**
	 * Instantiates a new multi touch detector.
	 * 
	 * @param context
	 *            the context.
	 * @param listener
	 *            The multi touch listener.
	 */
	public b(final Context context, final a listener) {
		this.a = context;
		this.listener = listener;
		findMultiTouchMethods();
	}

	/**
	 * @return Returns true if multitouch is supported; false otherwise.
	 */
	public boolean a() {
		return multiTouchSupported;
	}

	/**
	 * @return true if zooming; false otherwise.
	 */
	public boolean b() {
		return zooming;
	}

	/**
	 * Gets the last event time.
	 * 
	 * @return The last event time.
	 */
	public long c() {
		return lastEventTime;
	}

	/** MotionEvent.getPointerCount(). */
	protected Method b;

	/** MotionEvent.getX(int). */
	protected Method c;

	/** MotionEvent.getY(int). */
	protected Method d;

	/**
	 * Reflection lookup runs once from the constructor; if any of the four methods is missing, the
	 * feature flag stays false and every later event is ignored.
	 */
	private void findMultiTouchMethods() {
		try {
			// Use reflection to detect multitouch support
			b = MotionEvent.class.getMethod("getPointerCount");
			e = MotionEvent.class.getMethod("getPointerId", int.class);
			c = MotionEvent.class.getMethod("getX", int.class);
			d = MotionEvent.class.getMethod("getY", int.class);
			multiTouchSupported = true;
		} catch (final Exception e) {
			// no multitouch
			multiTouchSupported = false;
		}
	}

	/**
	 * Handles a touch event with at least two pointers.
	 * 
	 * @param event
	 *            the event
	 * @return true if handled; false otherwise.
	 */
	public boolean a(final MotionEvent event) {
		if (!a()) {
			return false;
		}
		// Masking strips the pointer index bits so ACTION_POINTER_DOWN and ACTION_POINTER_UP
		// compare equal for any pointer.
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		try {
			final int pointerCount = (Integer) b.invoke(event);
			// Single-touch events are left to the caller; only pointers 0 and 1 are read below.
			if (pointerCount < 2) {
				return false;
			}
			final float x1 = (Float) c.invoke(event, 0);
			final float x2 = (Float) c.invoke(event, 1);
			final float y1 = (Float) d.invoke(event, 0);
			final float y2 = (Float) d.invoke(event, 1);
			// Euclidean distance between the two pointers, e.g. (0,0) and (3,4) gives 5.
			final float distance = FloatMath.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
			if (action == MotionEvent.ACTION_POINTER_DOWN) {
				listener.a(distance, x1, y1, x2, y2);
				zooming = true;
				return true;
			} else if (action == MotionEvent.ACTION_POINTER_UP) {
				// The lift time is recorded before the zooming flag is cleared, and false is
				// returned so the caller still sees the pointer-up.
				lastEventTime = event.getEventTime();
				if (zooming) {
					zooming = false;
				}
				return false;
			} else if (zooming && action == MotionEvent.ACTION_MOVE) {
				return listener.a(event, x1, y1, x2, y2);
			}
		} catch (final Exception e) {
		}
		return false;
	}
}
