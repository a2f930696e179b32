package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 让底部栏随AppBarLayout底部位置的变化而平移
 */

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The bar moves down by the app bar's scroll offset, e.g. a top of -150 gives 150px; abs keeps it
        // non-negative.
        float translationY = Math.abs(dependency.getTop());
        child.setTranslationY(translationY);
        // true reports that the child's position changed.
        return true;
    }
}
