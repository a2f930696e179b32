/*
 * Static helpers for view animation and the math behind it. Each show, hide, fade and translate
 * method starts a ViewCompat property animation with the shared fast-out-slow-in interpolator, a
 * 300 ms duration and a hardware layer, and passes the caller's optional listener to it. Pure
 * functions interpolate floats, scale ratios and ARGB colors. A looping Y-axis rotation returns
 * its animator so it can be stopped later, and a status bar height lookup goes through reflection.
 * No state is kept between calls, so the methods can be called in any order.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

/**
 * Function:实用动画
 */

public class AnimHelper {
    /**
     * Shared by every animation in this class so they all ease the same way.
     */
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final int DURATION = 300;

    /**
     * Throws even when reached through reflection, so the class is only used through its static
     * members.
     */
    private AnimHelper() {
        throw new RuntimeException("AnimHelper cannot be initialized!");
    }

    /**
     * 缩放-显示
     * @param view
     * @param listener
     */
    public static void scaleShow(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        // Animates to full size and full opacity from whatever scale and alpha the view has now.
        // It is the reverse of scaleHide, which drives the same three properties to zero.
        ViewCompat.animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1)
                .setDuration(DURATION)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()//如硬件加速 View.LAYER_TYPE_HARDWARE
                .start();
    }

    /**
     * 缩放-隐藏
     * @param view
     * @param listener
     */
    public static void scaleHide(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        // The view shrinks to zero and fades out, but it keeps its layout space and its visibility
        // flag. Callers that need it gone must set that in the listener.
        ViewCompat.animate(view)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(DURATION)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .start();
    }

    /**
     * 透明度100%
     * @param view
     * @param listener
     */
    public static void fadeIn(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        // Only alpha changes here; 300L equals DURATION.
        ViewCompat.animate(view)
                .alpha(1.0F)
                .setDuration(300L)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .start();
    }

    /**
     * 透明度0%
     * @param view
     * @param listener
     */
    public static void fadeOut(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view)
                .alpha(0.0F)
                .setDuration(300L)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .start();
    }

    /**
     * 平移重置
     * @param view
     * @param listener
     */
    public static void translateReset(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        // Moves the view back to its layout position, undoing translateOut.
        ViewCompat.animate(view)
                .translationY(0.0F)
                .setDuration(300L)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .start();
    }

    /**
     * 平移至屏幕外
     * @param view
     * @param listener
     */
    public static void translateOut(@NonNull View view, @Nullable ViewPropertyAnimatorListener listener) {
        // The distance is the view's height plus its bottom margin, so the view ends fully past
        // the edge below it. For example, height 56 and bottomMargin 16 give translationY 72.
        // Before layout, getHeight() is 0, so only the margin counts.
        int translationY = view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin-aware layout params add the margin; any other type moves by the height
        // alone.
        ViewGroup.MarginLayoutParams mlp = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if(mlp != null) {
            translationY += mlp.bottomMargin;
        }

        ViewCompat.animate(view)
                .translationY((float) translationY)
                .setDuration(300L)
                .setListener(listener)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .start();
    }

    /**
     * 线性插值
     * @param startValue
     * @param endValue
     * @param fraction
     * @return
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // Fraction 0 gives startValue and 1 gives endValue; values outside 0..1 extrapolate. For
        // example, lerp(10, 20, 0.25) = 12.5.
        return startValue + fraction * (endValue - startValue);
    }

    /**
     * 融合颜色
     *
     * @param c0
     * @param c1
     * @param fraction
     * @return
     */
    public static int blendColor(int c0, int c1, float fraction) {
        // The & 255 drops the sign bits that >> copies in when alpha is 0x80 or more, so each
        // channel lands in 0..255.
        int a0 = c0 >> 24 & 255;
        int r0 = c0 >> 16 & 255;
        int g0 = c0 >> 8 & 255;
        int b0 = c0 >> 0 & 255;
        int a1 = c1 >> 24 & 255;
        int r1 = c1 >> 16 & 255;
        int g1 = c1 >> 8 & 255;
        int b1 = c1 >> 0 & 255;
        // Each channel moves from c0 toward c1, and the cast truncates toward zero. For example,
        // red going from 0 to 255 at fraction 0.5 gives 127, so opaque black to opaque white
        // yields 0xFF7F7F7F. With fraction in 0..1, every channel stays in 0..255.
        int a_ = a0 + (int) ((float) (a1 - a0) * fraction);
        int r_ = r0 + (int) ((float) (r1 - r0) * fraction);
        int g_ = g0 + (int) ((float) (g1 - g0) * fraction);
        int b_ = b0 + (int) ((float) (b1 - b0) * fraction);
        return a_ << 24 | r_ << 16 | g_ << 8 | b_ << 0;
    }

    /**
     * 计算缩放比例
     *
     * @param normalRatio
     * @param FocusRatio
     * @param fraction
     * @return
     */
    public static float scaleLerp(float normalRatio, float FocusRatio, float fraction) {
        // Returns the interpolated ratio as a multiple of normalRatio, for use as a scale factor.
        // For example, lerp(2, 3, 0.5) = 2.5, and dividing by 2 gives 1.25. A normalRatio of 0
        // yields infinity or NaN.
        return lerp(normalRatio, FocusRatio, fraction) / normalRatio;
    }

    /**
     * 旋转动画_自带资源
     *
     * @param animateView
     * @param listener    动画监听
     * @return 动画对象ValueAnimator
     */
    public static ValueAnimator startRotateY(View animateView, Animator.AnimatorListener listener) {
        // The keyframes 0, 90, 120 and 360 degrees are spread evenly over the 1000 ms. Each third
        // of a turn's time therefore covers 90, then 30, then 240 degrees, so the speed changes
        // within every turn.
        ValueAnimator rotateAnim = ObjectAnimator.ofFloat(animateView, "rotationY", 0.0f, 90f, 120f, 360f);
        rotateAnim.addListener(listener);
        rotateAnim.setDuration(1000);
        // Integer.MAX_VALUE repeats keep it running in practice until the caller cancels or ends
        // the returned animator.
        rotateAnim.setRepeatCount(Integer.MAX_VALUE);
        rotateAnim.setRepeatMode(ValueAnimator.RESTART);
        // The view is made visible before start so the first frame shows.
        animateView.setVisibility(View.VISIBLE);
        rotateAnim.start();
        return rotateAnim;
    }


    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            // Reads the framework's internal status bar dimension id through reflection, then
            // resolves that id to pixels with the app's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
