/*
 * Reads the active connection from ConnectivityManager to tell whether the device is online or on
 * Wi-Fi, and offers the system wireless settings when it is not.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

/**
 * Network state.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, so both checks test for null before reading it.
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Offers the network settings; without an activity the current one is used. */
    public static void showNetworkDialog(Activity activity) {
        // Falls back to the activity on top of ActivityStack; with neither, a toast is shown
        // instead of a dialog, since a dialog needs an activity window.
        final Activity host = activity != null ? activity : ActivityStack.getInstance().getCurrentActivity();
        if (host == null) {
            ToastUtils.show("网络不可用，请检查网络设置");
            return;
        }
        DialogUtils.showConfirmDialog(host, "提示", "网络不可用，是否去设置网络？", "去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts from host, the activity the dialog belongs to, not from the
                        // argument, which may be null.
                        host.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                });
    }
}
