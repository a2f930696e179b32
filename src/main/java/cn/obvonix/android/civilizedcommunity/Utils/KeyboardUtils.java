/*
 * Shows, hides, toggles and queries the soft keyboard through InputMethodManager. The show and
 * toggle methods first make the EditText focusable and focused, because the input method serves
 * the focused view. The hide methods pass a window token, taken from either the decor view or the
 * field. isKeyboardShowing reads IME window insets on Android 11 and later and falls back to
 * isKeyboardActive on earlier versions.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private KeyboardUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 隐藏键盘
     *
     * @param activity       具体某个Activity
     */
    public static void hideKeyboard(Activity activity){
        // peekDecorView returns null while the window has no decor view yet; in that case nothing
        // is hidden.
        View curFocus = activity.getWindow().peekDecorView();
        if (curFocus != null){
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFocus.getWindowToken(), 0);
        }
    }


    /**
     * 隐藏键盘
     *
     * @param context       具体某个Activity或Fragment或粗旷的Application
     * @param et            具体的那个控件/输入框
     */
    public static void hideKeyboardFor(Context context, EditText et){
        try {
            // Any exception, such as a NullPointerException from a null field, is printed and
            // swallowed.
            et.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印代码复制提醒
     */
    public static void logCopyHint() {
        // logCopyHint and logCopyTip write the same message under the same tag.
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 打印代码复制提醒
     */
    public static void logCopyTip() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 显示键盘
     *
     * @param context       具体某个Activity或Fragment或粗旷的Application
     * @param et            具体的那个控件/输入框
     */
    public static void showKeyboard(Context context, EditText et){
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        // showSoftInput acts on the view that holds focus, so focus is requested before the call.
        et.requestFocus();
        //显示键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * 显示键盘
     *
     * @param context       具体某个Activity或Fragment或粗旷的Application
     * @param et            具体的那个控件/输入框
     */
    public static void toggleKeyboardShow(Context context, EditText et){
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        //显示键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already visible this call
        // hides it; the second argument is the hide flags.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * 当前键盘是否已激活
     *
     * @param activity       具体的那个Activity
     *
     */
    public static boolean isKeyboardActive(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive reports whether a view is active for the input method, which is not the same as
        // the keyboard being visible.
        return imm.isActive();
    }


    /**
     * 隐藏键盘
     *
     * @param context       具体某个Activity或Fragment或粗旷的Application
     * @param et            具体的那个控件/输入框
     */
    public static void toggleKeyboardHide(Context context, EditText et){
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        //切换键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is also a toggle, so it shows the keyboard, forced, when the keyboard is currently
        // hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    public static boolean isKeyboardShowing(Activity activity) {
        // IME visibility in WindowInsets exists from API 30; a missing decor view or missing
        // insets counts as not showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            View decor = activity.getWindow().peekDecorView();
            WindowInsets insets = decor == null ? null : decor.getRootWindowInsets();
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        return isKeyboardActive(activity);
    }
}
