/*
 * When DistanceUtils reports GPS off, shows a confirm dialog whose button opens the system
 * location settings, and returns false without waiting for the user's choice.
 */
package cn.obvonix.android.civilizedcommunity.Utils.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DistanceUtils;

/**
 * GPS check before a map screen.
 */
public class ScreenshotHelper {

    /** True when GPS is on; otherwise offers the location settings and returns false. */
    public static boolean checkGpsEnabled(final Activity activity) {
        if (DistanceUtils.isGpsEnabled(activity)) {
            return true;
        }
        DialogUtils.showConfirmDialog(activity, "温馨提示", "您的GPS设备未开启，可能会定位出错，是否去开启GPS？", "去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Plain startActivity, not for a result, so nothing here learns whether
                        // GPS was turned on; a caller has to check again.
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        return false;
    }
}
