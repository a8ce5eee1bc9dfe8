/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): a marker on the map. */
package com.amap.api.maps.model;

public class Marker {
	private final MarkerOptions options;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public LatLng getPosition() { return options.position; }
	public String getTitle() { return options.title; }
	public String getSnippet() { return options.snippet; }
	public int getColor() { return options.icon.color; }
}
