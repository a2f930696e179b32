/*
 * ListView that measures to the full height of its rows, so it can be nested in a scrolling parent
 * without scrolling itself.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListview extends ListView {
    public NoScrollListview(Context context) {
        super(context);
    }

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The shifted maximum fits the MeasureSpec size bits, and AT_MOST makes ListView add up
        // the heights of all its rows.
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);

    }
}
