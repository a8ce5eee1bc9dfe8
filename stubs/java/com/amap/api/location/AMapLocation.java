/* Stand-in for the AMap location SDK (LocationManagerProxy is in no served version): a position fix. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	public AMapLocation(Location location) {
		super(location);
	}
}
