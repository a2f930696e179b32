// Stand-in for the AMap location SDK (com.amap.api.location), a device and vendor service: the
// client hands on to android.location.LocationManager's last known fix. Only the members needed.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
