/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): the map's controls. */
package com.amap.api.maps;

public class UiSettings {
	private boolean compassEnabled;

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}
}
