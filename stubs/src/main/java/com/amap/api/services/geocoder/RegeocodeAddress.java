// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS; a geocode finds the city centres of geocoder/cities.tsv by name, a POI
// search the listed cities whose name holds the word (only the city asked, when one is), and a
// reverse geocode answers an address made of the point's coordinates, in the listed city nearest
// it (within 100 km), with the point itself as its POI. Only the members the project calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A reverse-geocoded address; the one answered here is the point's coordinates and the listed city nearest it, with the point as its POI. */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final List<PoiItem> pois = new ArrayList<>();

    RegeocodeAddress(LatLonPoint point, String city) {
        this.city = city;
        formatAddress = String.format(Locale.ROOT, "纬度%.5f 经度%.5f", point.getLatitude(), point.getLongitude());
        pois.add(new PoiItem(formatAddress, point, formatAddress, city));
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
