/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): marker colours by hue. */
package com.amap.api.maps.model;

import android.graphics.Color;

public class BitmapDescriptorFactory {
	public static final float HUE_RED = 0.0f;
	public static final float HUE_AZURE = 210.0f;

	public static BitmapDescriptor defaultMarker() {
		return defaultMarker(HUE_AZURE);
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(Color.HSVToColor(new float[] { hue, 1f, 0.8f }));
	}
}
