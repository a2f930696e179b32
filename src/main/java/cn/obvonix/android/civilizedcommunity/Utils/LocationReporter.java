/*
 * Saves the latest location fix into preferences: its time as a formatted date string, the address
 * under CITY, and the latitude and longitude as doubles.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.base.App;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationReporter {

    public static void reportLocation(String addr, double lat,
                                      double lng, long time) {
        // time is taken as epoch milliseconds and formatted with the device's default time zone
        // and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(new Date(time));
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(App.getAppContext());
        preferenceHelper.put("CurrentTime", date);
        // An empty or null address leaves the previously stored CITY in place.
        if (!TextUtils.isEmpty(addr))
            preferenceHelper.put("CITY", addr);
        preferenceHelper.put("LATITUDE", lat);
        preferenceHelper.put("LONGITUDU", lng);

    }
}
