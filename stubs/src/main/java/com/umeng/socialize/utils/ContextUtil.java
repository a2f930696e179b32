// Stand-in for Umeng share (com.umeng.socialize), a vendor sharing and sign-in service that is not
// served: nothing is shared or authorised; every request answers its listener with onError.
package com.umeng.socialize.utils;

public class ContextUtil {
    /** The package of the context set by UMShareAPI.get(context); null before that. */
    public static String getPackageName() {
        return DeviceConfig.context == null ? null : DeviceConfig.context.getPackageName();
    }
}
