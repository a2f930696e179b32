/*
 * Scales each page between 1 at the center and minScale at one page away or further, moving its
 * horizontal pivot with the position. A composite transformer given to a constructor is stored in
 * the base class's delegate field, and the one-argument float constructor uses
 * MinimalScalePageTransformer.INSTANCE.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer extends BasePageTransformer {
    /**
     * Used when no minScale is given.
     */
    private static final float DEFAULT_SCALE2 = 0.85f;
    private float minScale = DEFAULT_SCALE2;

    public ZoomOutPageTransformer() {
    }

    public ZoomOutPageTransformer(float minScale, ViewPager.PageTransformer compositePageTransformer) {
        this.minScale = minScale;
        delegate = compositePageTransformer;
    }

    public ZoomOutPageTransformer(float minScale) {
        this(minScale, MinimalScalePageTransformer.INSTANCE);
    }

    public ZoomOutPageTransformer(ViewPager.PageTransformer compositePageTransformer) {
        this(DEFAULT_SCALE2, compositePageTransformer);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void transformItem(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Pivots start at the center using integer division, and the x pivot is then overwritten
        // in every branch.
        view.setPivotY(pageHeight/2);
        view.setPivotX(pageWidth/2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                //由中心点向左移动0.5
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * -position + 0.5f));
            } else {
                //由中心点向右移动0.5
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            //屏幕外右侧
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
