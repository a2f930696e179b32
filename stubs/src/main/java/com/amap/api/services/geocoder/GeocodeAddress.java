// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS and no results. Only the members the project calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A geocoding match (no search here returns any). */
public class GeocodeAddress {
    private LatLonPoint latLonPoint;
    private String adcode;

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }
}
