package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;
import cn.obvonix.android.civilizedcommunity.base.App;

/**
 * The logged-in user's identity and the application context. The user's guid is the one saved by
 * AppCacheUtils.UserPrefs.setUserGuid under "USER_GUID"; "" or "-1" means nobody is logged in.
 * Uid, user id and the per-user key prefix are all this guid.
 */
public class UserUtils {

    public static Context getContext() {
        return App.getInstance();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getCurrentContext() {
        return getContext();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static String getGuid() {
        return SpWrapper.getString("USER_GUID");
    }

    public static String getUserGuid() {
        return getGuid();
    }

    public static String getUguid() {
        return getGuid();
    }

    public static String getUserUguid() {
        return getGuid();
    }

    public static String getCurrentGuid() {
        return getGuid();
    }

    public static String getUid() {
        return getGuid();
    }

    public static String getCurrentUid() {
        return getGuid();
    }

    public static String getUserId() {
        return getGuid();
    }

    /** Part of the preference keys that are kept per user. */
    public static String getUserPrefix() {
        return getGuid();
    }

    public static String getPhone() {
        return AppCacheUtils.UserPrefs.getUserPhone();
    }

    public static String getCurrentPhone() {
        return getPhone();
    }

    /** The per-user salt of the pay password hash. */
    public static String getUserSecret() {
        return getGuid();
    }

    /** Query string that identifies the user to the app's web pages. */
    public static String getUrlParams() {
        return "?guid=" + getGuid();
    }

    public static void handleNullContext() {
        Logger2.log("adapter created without a context");
    }

    /** Grows the view's touch area by the given pixels on each side (through its parent). */
    public static void expandTouchArea(final View view, final int left, final int top, final int right, final int bottom) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= left;
                rect.top -= top;
                rect.right += right;
                rect.bottom += bottom;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /** Touch padding: same as expandTouchArea. */
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        expandTouchArea(view, left, top, right, bottom);
    }

    /** Conference status: 0 not started, 1 in progress, 2 ended. */
    public static void setStatusText(int status, TextView textView) {
        if (status == 0) {
            textView.setText("未开始");
        } else if (status == 1) {
            textView.setText("进行中");
        } else if (status == 2) {
            textView.setText("已结束");
        }
    }
}
