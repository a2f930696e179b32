// Stand-in for the AMap location SDK (com.amap.api.location), a device and vendor service: the
// client hands on to android.location.LocationManager's last known fix, in the listed city nearest
// it as the geocode stand-in finds it (GeocodeSearch.nearestCity). Only the members needed.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;

/** A fix (android Location) with AMap's error code/info and address fields. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address;
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        city = GeocodeSearch.nearestCity(new LatLonPoint(getLatitude(), getLongitude()));
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** No address service here: null. */
    public String getAddress() {
        return address;
    }

    /** The listed city nearest the fix (within 100 km), else null. */
    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo + "#city=" + city + "#address=" + address;
    }
}
