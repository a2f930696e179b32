/*
 * Returns the ANDROID_ID secure setting as text. It is null when that setting is missing.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity of this device.
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
