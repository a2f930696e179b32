// Stand-in for the AMap search SDK (com.amap.api.services), which asks the vendor's web service:
// with no service here every search answers, through its listener on the main thread, with
// code CODE_AMAP_SUCCESS; a geocode finds the city centres of geocoder/cities.tsv by name, a POI
// search the listed cities whose name holds the word (only the city asked, when one is), and a
// reverse geocode answers an address made of the point's coordinates, in the listed city nearest
// it (within 100 km), with the point itself as its POI. Only the members the project calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) return;
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (Map.Entry<String, GeocodeAddress> place : GeocodeSearch.cities().entrySet()) {
            if (place.getKey().contains(query.queryString) && (TextUtils.isEmpty(query.city) || place.getKey().equals(query.city)))
                found.add(new PoiItem(place.getValue().getAdcode(), place.getValue().getLatLonPoint(), place.getKey(), null));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(new PoiResult(query, found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
