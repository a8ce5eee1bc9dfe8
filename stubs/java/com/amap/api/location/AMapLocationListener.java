/* Stand-in for the AMap location SDK (LocationManagerProxy is in no served version): receives fixes. */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
