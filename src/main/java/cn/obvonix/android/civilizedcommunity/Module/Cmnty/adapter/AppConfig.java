/*
 * Keeps one shared AppConfig instance with a static context and debug flag; each getInstance call
 * overwrites both values, and the instance itself is created only on the first call.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.content.Context;

public class AppConfig {

    private static boolean isDebug;
    private static AppConfig instance;

    private static Context context;


    private AppConfig() {
    }

    public static AppConfig getInstance(Context context, boolean isDebug) {
        AppConfig.context = context;
        AppConfig.isDebug = isDebug;

        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }


    public void onStateChanged(int stateCode) {

    }


}
