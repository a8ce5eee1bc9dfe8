/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): a marker's look, a plain colour. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
	final int color;

	BitmapDescriptor(int color) {
		this.color = color;
	}
}
