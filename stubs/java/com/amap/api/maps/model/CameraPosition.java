/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): where the map looks. */
package com.amap.api.maps.model;

public class CameraPosition {
	public final LatLng target;
	public final float zoom;
	public final float tilt;
	public final float bearing;

	public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
		this.target = target;
		this.zoom = zoom;
		this.tilt = tilt;
		this.bearing = bearing;
	}

	public static class Builder {
		private LatLng target;
		private float zoom, tilt, bearing;

		public Builder target(LatLng value) { target = value; return this; }
		public Builder zoom(float value) { zoom = value; return this; }
		public Builder tilt(float value) { tilt = value; return this; }
		public Builder bearing(float value) { bearing = value; return this; }
		public CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing); }
	}
}
