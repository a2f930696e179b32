package cn.obvonix.android.civilizedcommunity.Utils.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;

/**
 * Gets one location fix with the AMap location client and hands it to a LocationCallback:
 * LocationHelper.getInstance().with(context).startLocation(callback). The client is stopped
 * and released after the first answer.
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    private Context context;

    /** The same callback type under the name some callers use. */
    public interface LocationCallback extends cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public LocationHelper with(Context context) {
        this.context = context;
        return this;
    }

    public LocationHelper from(Context context) {
        return with(context);
    }

    public LocationHelper init(Context context) {
        return with(context);
    }

    public LocationHelper start(Context context) {
        return with(context);
    }

    public void startLocation(final cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback callback) {
        final AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.stopLocation();
                client.onDestroy();
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    callback.onLocationSuccess(location);
                    callback.onLocated(location);
                } else {
                    callback.onLocationFailed(location);
                    callback.onLocationError(location);
                    callback.onLocateFailed(location);
                }
            }
        });
        client.startLocation();
    }

    public void locate(cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback callback) {
        startLocation(callback);
    }

    public void setCallback(cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback callback) {
        startLocation(callback);
    }

    /**
     * Shows the user's position on the map through source (the map activates it) and locates
     * once for callback.
     */
    public static void start(AMap map, Context context, LocationCallback callback, LocationSource source) {
        map.setLocationSource(source);
        map.setMyLocationEnabled(true);
        getInstance().with(context).startLocation(callback);
    }
}
