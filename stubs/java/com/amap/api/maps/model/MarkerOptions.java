/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): what addMarker puts on the map. */
package com.amap.api.maps.model;

public class MarkerOptions {
	LatLng position;
	String title, snippet;
	BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();

	public MarkerOptions position(LatLng value) { position = value; return this; }
	public MarkerOptions title(String value) { title = value; return this; }
	public MarkerOptions snippet(String value) { snippet = value; return this; }
	public MarkerOptions icon(BitmapDescriptor value) { icon = value; return this; }
}
