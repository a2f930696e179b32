// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS; a geocode finds the city centres of geocoder/cities.tsv by name, a POI
// search the listed cities whose name holds the word (only the city asked, when one is), and a
// reverse geocode answers an address made of the point's coordinates, in the listed city nearest
// it (within 100 km), with the point itself as its POI. Only the members the project calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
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

    /** Answers on the main looper, to the listener set by then (the app may set it after the call). */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final String city = nearestCity(query.getPoint());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(query.getPoint(), city)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        GeocodeAddress city = cities().get(query.getLocationName());
        if (city != null) found.add(city);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** The listed city whose centre is nearest the point, within 100 km; null when none is (also the location stand-in's city). */
    public static String nearestCity(LatLonPoint point) {
        String nearest = null;
        double best = 100;
        for (Map.Entry<String, GeocodeAddress> city : cities().entrySet()) {
            LatLonPoint centre = city.getValue().getLatLonPoint();
            double km = AMapUtils.calculateLineDistance(new LatLng(point.getLatitude(), point.getLongitude()),
                    new LatLng(centre.getLatitude(), centre.getLongitude())) / 1000;
            if (km < best) {
                best = km;
                nearest = city.getKey();
            }
        }
        return nearest;
    }

    /** The cities of cities.tsv by name (name, adcode, latitude, longitude; "#" lines are comments); also the POI search's places. */
    public static synchronized Map<String, GeocodeAddress> cities() {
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
