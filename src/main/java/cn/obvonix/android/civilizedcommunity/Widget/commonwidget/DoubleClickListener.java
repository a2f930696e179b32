/*
 * Counts taps on a view and calls onDoubleClick when the second tap comes within 1000 ms of the
 * first. A slower second tap becomes the new first tap.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.view.View;

/**
 * @describe: 双击监听
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private int clickCount = 0;//连续点击的次数
    /**
     * 第一次点击的时间
     */
    private long firstClickTime = 0;
    /**
     * 第二次点击的时间
     */
    private long secondClickTime = 0;
    @Override
    public void onClick(View view) {
        clickCount++;
        if(clickCount == 1){
            firstClickTime = System.currentTimeMillis();
        }else if(clickCount == 2){
            secondClickTime = System.currentTimeMillis();
            // Example: taps at 0 and 800 ms fire onDoubleClick and reset the count. Taps at 0 and
            // 1500 ms keep the count at 1, with 1500 as the new first tap.
            if(secondClickTime - firstClickTime < 1000){
                onDoubleClick(view);
                clickCount = 0;
                firstClickTime = 0;
            }else{
                clickCount = 1;
                firstClickTime = secondClickTime;
            }
            secondClickTime = 0;
        }
    }

    protected abstract void onDoubleClick(View view);
}
