package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

/**
 * The logged-in account.
 */
public class AccountUtils {

    public static String getCurrentUserId() {
        return UserUtils.getGuid();
    }

    /** Opens the login screen when nobody is logged in. */
    public static boolean checkLogin(Activity activity) {
        return CommunityUtils.checkLogin(activity);
    }

    public static void saveUserInfo(UserInfoPojo userInfo) {
        CommunityUtils.saveUserInfo(userInfo);
    }

    /** Logs the account out of the app. */
    public static void clear() {
        CommunityUtils.resetApp();
    }
}
