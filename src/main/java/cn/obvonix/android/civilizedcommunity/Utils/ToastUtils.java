package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts on the application context. (Widget.ToastUtils is a separate helper that must be
 * initialised first and shares one Toast; these calls need no set-up.)
 */
public class ToastUtils {

    private static Context context() {
        return UserUtils.getContext();
    }

    /** Runs the toast at once on the main thread; from another thread (a page's script bridge, which has no Looper) posts it there. */
    private static void onMain(Runnable toast) {
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    public static void show(CharSequence text) {
        onMain(() -> Toast.makeText(context(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int textRes) {
        onMain(() -> Toast.makeText(context(), textRes, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int textRes) {
        show(textRes);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showRes(int textRes) {
        show(textRes);
    }

    public static void showLong(String text) {
        Toast.makeText(context(), text, Toast.LENGTH_LONG).show();
    }

    public static void showCenter(int textRes) {
        Toast toast = Toast.makeText(context(), textRes, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A centred toast with an icon above the text. */
    public static void showWithIcon(String text, int iconRes) {
        Context context = context();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText(text);
        layout.addView(textView);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
