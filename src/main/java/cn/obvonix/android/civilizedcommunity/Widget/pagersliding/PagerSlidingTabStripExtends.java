package cn.obvonix.android.civilizedcommunity.Widget.pagersliding;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * Scrollable tab strip for a ViewPager (the design library's TabLayout).
 */
public class PagerSlidingTabStripExtends extends TabLayout {

    public PagerSlidingTabStripExtends(Context context) {
        super(context);
    }

    public PagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
