package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * BottomNavigationView with switches for its shifting and label animations, and access to the
 * item views (e.g. to attach a badge).
 */
public class BottomNaviView extends BottomNavigationView {

    public BottomNaviView(Context context) {
        super(context);
    }

    public BottomNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BottomNavigationMenuView getMenuView() {
        return (BottomNavigationMenuView) getChildAt(0);
    }

    /**
     * false keeps the selected label at the size of the others, so nothing scales.
     */
    public void enableAnimation(boolean enable) {
        BottomNavigationMenuView menuView = getMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View item = menuView.getChildAt(i);
            TextView small = item.findViewById(android.support.design.R.id.smallLabel);
            TextView large = item.findViewById(android.support.design.R.id.largeLabel);
            if (!enable && small != null && large != null) {
                large.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
            }
        }
    }

    /**
     * false shows every label all the time instead of only the selected one.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public View getBottomNavigationItemView(int position) {
        return ((ViewGroup) getMenuView()).getChildAt(position);
    }
}
