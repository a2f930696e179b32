/*
 * Keeps one shared Toast that must be set up by initToast or initToastWithView before any show
 * call. Every show method reuses it, replacing its text and duration, and throws
 * IllegalStateException when it was never set up.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    private static Toast toast;

    /**
     * 初始化Toast
     */
    public static void initToast(Context context) {
        // A temporary toast from makeText lends its default view to the shared one and is then
        // dropped.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        initToastWithView(context, toast.getView());
    }

    public static void initToastWithView(Context context, View view) {
        // Each call replaces the shared toast with a new one.
        toast = new Toast(context);
        toast.setView(view);
    }

    public static void setToastView(View view) {
        checkInitialized();
        toast.setView(view);
    }

    public static void showToast(CharSequence msg, int duration) {
        checkInitialized();
        toast.setText(msg);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showToastRes(int msgId, int duration) {
        checkInitialized();
        toast.setText(msgId);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showShortToast(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToastRes(int msgId) {
        showToastRes(msgId, Toast.LENGTH_SHORT);
    }


    private static void checkInitialized() {
        if (toast == null) {
            throw new IllegalStateException("ToastMgr is not initialized, please call init once before you call this method");
        }
    }
}
