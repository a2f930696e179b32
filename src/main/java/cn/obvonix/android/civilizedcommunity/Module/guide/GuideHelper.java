/*
 * Stores first-run guide flags in SharedPreferences. writeBoolean and readBoolean keep one flag
 * per guide tag, and an unset tag reads as false, so shouldShow is true until writeBoolean stores
 * true for that tag. shouldShowGuide and markGuideShown instead keep a single per-user flag
 * through SpWrapper, keyed by a fixed prefix plus the current user id and defaulting to true.
 */
package cn.obvonix.android.civilizedcommunity.Module.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;

/**
 * 新手引导工具
 */

public class GuideHelper {

    private GuideHelper() {
    }

    public static boolean shouldShow(Activity context, String tag) {
        return !readBoolean(context, tag);
    }

    public static void writeBoolean(Context context, String tag, boolean shouldShow) {
        // The file is named after the package, shared with readBoolean.
        SharedPreferences preference = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(tag, shouldShow);
        // commit writes synchronously, so the flag is persisted before the caller continues.
        editor.commit();
    }

    private static boolean readBoolean(Context context, String tag) {
        SharedPreferences preference = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preference.getBoolean(tag, false);
    }

    public static boolean shouldShowGuide() {
        return SpWrapper.getBoolean("cmntyShowGuideGuide" + UserUtils.getUserId(), true);
    }

    public static void markGuideShown(String tag) {
        SpWrapper.putBoolean("cmntyShowGuideGuide" + UserUtils.getUserId(), false);
    }
}
