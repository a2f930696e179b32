// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS; a geocode finds the city centres of geocoder/cities.tsv by name, a POI
// search finds nothing, and a reverse geocode answers an address made of the point's
// coordinates. Only the members the project calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static Map<String, GeocodeAddress> cities;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(query.getPoint())), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) return;
        final List<GeocodeAddress> found = new ArrayList<>();
        GeocodeAddress city = cities().get(query.getLocationName());
        if (city != null) found.add(city);
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGeocodeSearched(new GeocodeResult(query, found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** The cities of cities.tsv by name (name, adcode, latitude, longitude; "#" lines are comments). */
    private static synchronized Map<String, GeocodeAddress> cities() {
        if (cities == null) {
            cities = new HashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    GeocodeSearch.class.getResourceAsStream("cities.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("#")) continue;
                    String[] f = line.split("\t");
                    cities.put(f[0], new GeocodeAddress(new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])), f[1]));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return cities;
    }
}
