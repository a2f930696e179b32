/*
 * Describes a map location using AMap search SDK types: coordinates, a title, a PoiItem and,
 * optionally, a reverse-geocoded address. With the four-argument constructor, regeocodeAddress
 * stays null. All fields are public and can be changed after construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class PlaceInfo {
    public double latitude;
    public double longitude;
    public String title;
    public PoiItem poiItem;
    public RegeocodeAddress regeocodeAddress;

    public PlaceInfo(double latitude, double longitude, String title, PoiItem poiItem) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.poiItem = poiItem;
    }

    public PlaceInfo(double latitude, double longitude, String title, PoiItem poiItem, RegeocodeAddress regeocodeAddress, boolean isOuter) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.poiItem = poiItem;
        this.regeocodeAddress = regeocodeAddress;
    }
}
