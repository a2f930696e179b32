/*
 * ViewPager that catches an IllegalArgumentException thrown while it handles or intercepts a touch
 * event. It prints the stack trace and reports the event as not handled, so the exception goes no
 * further.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try{
        return super.onTouchEvent(ev);

        }catch (IllegalArgumentException e){
            e.printStackTrace();
            // Returning false here tells the framework that this pager did not consume the event.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
        return super.onInterceptTouchEvent(ev);

        }catch (IllegalArgumentException e){
            e.printStackTrace();
            // Returning false here means the pager does not intercept, so the event carries on to
            // its child views.
            return false;
        }
    }


}
