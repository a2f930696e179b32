/*
 * Checks whether a service with a given class name is running by scanning the ActivityManager's
 * list of running services.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 描述 Service操作工具类.
 *
 */

public class ServiceUtils {
    private ServiceUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

public static boolean isServiceRunning(Context context, String serviceName) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // At most 1000 entries are requested, so a matching service past that count would be reported
    // as not running.
    List<ActivityManager.RunningServiceInfo> serviceList
            = am.getRunningServices(1000);
    for (ActivityManager.RunningServiceInfo info : serviceList) {
        if (serviceName.equals(info.service.getClassName())) {
            return true;
        }
    }
    return false;
}}
