// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose native engine draws through GL and
// cannot run on a JVM: a plain in-memory map model with only the members the project calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A change of the camera: a new target and/or a new zoom (null/NaN keeps the current one). */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
