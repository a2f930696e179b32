// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose native engine draws through GL and
// cannot run on a JVM: a plain in-memory map model with only the members the project calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Web Mercator projection (256 px tiles) centred on the camera target in the map view. */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double x(double lon) {
        return (lon + 180.0) / 360.0;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        int px = (int) Math.round((x(latLng.longitude) - x(c.longitude)) * w + map.viewWidth() / 2.0);
        int py = (int) Math.round((y(latLng.latitude) - y(c.latitude)) * w + map.viewHeight() / 2.0);
        return new Point(px, py);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        double mx = x(c.longitude) + (point.x - map.viewWidth() / 2.0) / w;
        double my = y(c.latitude) + (point.y - map.viewHeight() / 2.0) / w;
        double lon = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lon);
    }
}
