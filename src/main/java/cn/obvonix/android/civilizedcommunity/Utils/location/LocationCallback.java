package cn.obvonix.android.civilizedcommunity.Utils.location;

import com.amap.api.location.AMapLocation;

/**
 * Receives one location fix from LocationHelper. The callers name the same two events
 * differently, so each name is here; LocationHelper calls all of them and a callback overrides
 * the ones it uses.
 */
public interface LocationCallback {

    default void onLocationSuccess(AMapLocation location) {
    }

    default void onLocated(AMapLocation location) {
    }

    default void onLocationFailed(AMapLocation location) {
    }

    default void onLocationError(AMapLocation location) {
    }

    default void onLocateFailed(AMapLocation location) {
    }
}
