/* Stand-in for the AMap SDK (its map is a native renderer that can't run here): a camera move. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
	private final LatLng target;
	private final Float zoom;

	CameraUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	CameraPosition applyTo(CameraPosition camera) {
		return new CameraPosition(target, zoom != null ? zoom : camera.zoom, camera.tilt, camera.bearing);
	}
}
