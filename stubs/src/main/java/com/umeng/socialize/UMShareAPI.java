// Stand-in for Umeng share (com.umeng.socialize), a vendor sharing and sign-in service that is not
// served: nothing is shared or authorised; every request answers its listener with onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {
    static final String UNAVAILABLE = "Umeng share is not available in this build";
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    /** Also records the application context in DeviceConfig.context. */
    public static synchronized UMShareAPI get(Context context) {
        if (context != null && DeviceConfig.context == null) {
            DeviceConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Whether the platform's app is installed on the device (SMS: always). */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg;
        switch (platform) {
            case QQ:
                pkg = "com.tencent.mobileqq";
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                pkg = "com.tencent.mm";
                break;
            default:
                return true;
        }
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, 0, new UnsupportedOperationException(UNAVAILABLE));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, 2, new UnsupportedOperationException(UNAVAILABLE));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, 1, new UnsupportedOperationException(UNAVAILABLE));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
