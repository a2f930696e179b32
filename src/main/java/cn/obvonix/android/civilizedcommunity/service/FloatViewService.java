/*
 * Shows a draggable overlay button with a log label above other apps while the service runs.
 * onCreate inflates the layout and adds it to the window manager at the top left. The touch
 * listener then moves it by changing the same layout params and pushing them back. A click toggles
 * the label and icon and opens the HTTP log dialog. onDestroy removes the overlay, and the static
 * helpers start and stop the service.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.callback.HttpLogManager;

/**
 * 全局悬浮窗口
 */

public class FloatViewService extends Service {
    private static final String TAG = "FloatViewService";
    private WindowManager windowManager;
    /**
     * Shared by initFloatView and the touch listener; the listener changes x and y and applies
     * them with updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;
    private LinearLayout floatLayout;
    private ImageButton floatButton;

    private TextView logText;

    public FloatViewService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.logWithTag(TAG, "onCreate");
        initFloatView();
    }

    private void initFloatView() {
        layoutParams = new WindowManager.LayoutParams();
        // Taken from the application context, so the overlay is not tied to any activity.
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        //window type
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window behind and touches outside the
        // overlay pass through to other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With left and top gravity, x and y are offsets from the screen's top-left corner, which
        // the drag arithmetic relies on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 152;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        //inflate the view
        floatLayout = (LinearLayout) inflater.inflate(R.layout.alert_window_menu, null);
        windowManager.addView(floatLayout, layoutParams);
        floatButton = floatLayout.findViewById(R.id.alert_window_imagebtn);
        logText = floatLayout.findViewById(R.id.tv_log);
        // Measuring with unspecified specs fills in the button's measured width and height, which
        // the drag arithmetic reads before any layout pass.
        floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //float button settings
        floatButton.setOnTouchListener(new View.OnTouchListener() {
            // Cleared on each press and set on any move, so the release can tell a drag from a
            // tap.
            boolean isDrag = false;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        floatButton.setBackgroundResource(R.mipmap.loading_back);
                        isDrag = false;
                        // Returning false on press lets the event go on to click handling, so a
                        // plain tap still becomes a click.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        isDrag = true;
                        floatButton.setBackgroundResource(R.mipmap.succeed);
                        // The button's centre follows the finger: rawX 300 with width 80 gives x
                        // 260, and rawY 500 with height 80 gives y = 500 - 40 - 75 = 385.
                        layoutParams.x = (int) event.getRawX() - floatButton.getMeasuredWidth() / 2;
                        layoutParams.y = (int) event.getRawY() - floatButton.getMeasuredHeight() / 2 - 75;
                        windowManager.updateViewLayout(floatLayout, layoutParams);
                        return true;
                    case MotionEvent.ACTION_UP:
                        floatButton.setBackgroundResource(R.mipmap.loading_back);
                        // Consuming the release only after a drag keeps the click listener from
                        // firing when the button was just moved.
                        return isDrag;
                }
                return false;
            }
        });
        floatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label text itself is the toggle state, so a label that starts as anything
                // other than "Open Log" is switched to "Open Log" on the first click.
                if (logText.getText().equals("Open Log")) {
                    logText.setText("Close Log");
                    floatButton.setImageResource(R.mipmap.img_qtzfb_shanchu);
                } else {
                    logText.setText("Open Log");
                    floatButton.setImageResource(R.mipmap.loading_back);
                }
                // The dialog opens on every click, whichever way the label was toggled.
                HttpLogManager.showLogDialog();
            }
        });


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The view is removed only if the layout was created.
        if (floatLayout != null) {
            windowManager.removeView(floatLayout);
        }
        super.onDestroy();
    }

    public static void stopFloatService(Context context) {
        Intent intent = new Intent(context, FloatViewService.class);
        context.stopService(intent);
    }

    public static void startFloatService(Context context) {
        Intent intent = new Intent(context, FloatViewService.class);
        context.startService(intent);
    }
}
