// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose native engine draws through GL and
// cannot run on a JVM: a plain in-memory map model with only the members the project calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
