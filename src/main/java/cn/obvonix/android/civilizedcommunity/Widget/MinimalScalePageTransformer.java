/*
 * Sets each page's horizontal scale to 0.999 whatever its position; the shared INSTANCE is the
 * default delegate in ZoomOutPageTransformer's one-argument float constructor.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 最小变化的缩放效果
 */
public class MinimalScalePageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new MinimalScalePageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
