/*
 * Stand-in for Baidu's statistics SDK (com.baidu.mobstat:mtj-sdk): the served jar is built for
 * Android's runtime and fails the JVM's bytecode verifier, and its only work is reporting to
 * Baidu's servers, which nothing here may reach. It logs what the app reports.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
	private static final String TAG = "StatService";

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String label, int count) {
		Log.i(TAG, "event " + eventId + " " + label + " " + count);
	}
}
