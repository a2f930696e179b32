// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS; a geocode finds the city centres of geocoder/cities.tsv by name, a POI
// search the listed cities whose name holds the word (only the city asked, when one is), and a
// reverse geocode answers an address made of the point's coordinates, in the listed city nearest
// it (within 100 km), with the point itself as its POI. Only the members the project calls.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
