/*
 * Passes a click on to onSingleClick only when more than CLICK_INTERVAL_MS has passed since the
 * last click it let through. Any click in between is dropped.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.view.View;

import java.util.Calendar;

/**
 * @describe 防止连续多次点击
 */
public abstract class SingleClickListener implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int CLICK_INTERVAL_MS = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {

        Calendar calendar = Calendar.getInstance();
        long dateTime = calendar.getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes. Because the test is strict, a
        // click exactly 1000 ms later is still dropped.
        if( dateTime - lastClickTime > CLICK_INTERVAL_MS){
            lastClickTime = dateTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
