// Stand-in for Umeng share (com.umeng.socialize), a vendor sharing and sign-in service that is not
// served: nothing is shared or authorised; every request answers its listener with onError.
package com.umeng.socialize.utils;

import android.content.Context;

/** The application context, set by UMShareAPI.get(context). */
public class DeviceConfig {
    public static Context context;
}
