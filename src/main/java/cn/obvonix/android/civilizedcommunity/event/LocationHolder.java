/*
 * Pairs an AMap LatLng coordinate with an address string, both set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

import com.amap.api.maps.model.LatLng;

public class LocationHolder {
    public LatLng latLng;
    public String address;

    public LocationHolder(LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }
}
