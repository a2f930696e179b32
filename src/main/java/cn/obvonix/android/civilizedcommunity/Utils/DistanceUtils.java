/*
 * Location helpers: a check of whether the GPS provider is switched on, and the great-circle
 * distance in metres between two longitude/latitude points by the haversine formula on a sphere of
 * radius EARTH_RADIUS_M.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

public class DistanceUtils {
    /**
     * In metres, which sets the unit of calculateDistance's result.
     */
    private static final double EARTH_RADIUS_M = 6378137.0;

    public static boolean isGpsEnabled(Context context){
        return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.GPS_PROVIDER);
    }
    private static double toRadians(double d) {
        return d * Math.PI / 180;
    }

    /**
     * 计算距离（米）
     *
     * @param gd_lng1
     *            用户经度
     * @param gd_lat1
     *            用户纬度
     * @param gd_lng2
     *            商户经度
     * @param gd_lat2
     *            商户纬度
     * @return
     */
    public static double calculateDistance(double gd_lng1, double gd_lat1, double gd_lng2, double gd_lat2) {
        double lat1 = toRadians(gd_lat1);
        double lat2 = toRadians(gd_lat2);

        // The sign of this difference does not matter, since its sine is squared below.
        double lngDiff = toRadians(gd_lng1) - toRadians(gd_lng2);
        double latTerm = Math.pow(Math.sin((lat1 - lat2) / 2.0), 2.0);

        double R = EARTH_RADIUS_M;
        // haversine formula
        double d = Math.asin(Math.sqrt(Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lngDiff / 2.0), 2.0) + latTerm)) * 2.0 * R;

        // Rounds to four decimals: 1234.567891 becomes 12345678.91, rounds to 12345679 and returns
        // 1234.5679.
        return Math.round(d * 10000.0) / 10000.0;
    }
}
