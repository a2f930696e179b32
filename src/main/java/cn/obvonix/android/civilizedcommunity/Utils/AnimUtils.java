/*
 * Builds looping property animations for attention icons. startPulse runs three keyframe tracks on
 * one ObjectAnimator: scale X and scale Y share one table from scaleKeyframes, and rotation swings
 * between -degrees and degrees. startShake is a simpler loop that only rotates. Both start the
 * animator and return it, so the caller holds the only handle that can stop it.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Repeating attention animations (the red-packet icons). Each animator is started here and runs
 * until the caller cancels or ends it.
 */
public class AnimUtils {

    /** Shrinks to scaleFrom and grows to scaleTo while rocking by degrees, then rests. */
    public static ObjectAnimator startPulse(View view, float scaleFrom, float scaleTo, float degrees, int duration) {
        // Keyframe fractions are parts of one cycle. With duration 1000, the view shrinks to
        // scaleFrom by 100 ms and holds it until 200 ms. It reaches scaleTo at 300 ms and holds it
        // until 900 ms, then goes back to 1 at 1000 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, scaleKeyframes(scaleFrom, scaleTo));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scaleKeyframes(scaleFrom, scaleTo));
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -degrees), Keyframe.ofFloat(.2f, -degrees),
                Keyframe.ofFloat(.3f, degrees), Keyframe.ofFloat(.4f, -degrees),
                Keyframe.ofFloat(.5f, degrees), Keyframe.ofFloat(.6f, -degrees),
                Keyframe.ofFloat(.7f, degrees), Keyframe.ofFloat(.8f, -degrees),
                Keyframe.ofFloat(.9f, degrees), Keyframe.ofFloat(1f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        animator.setDuration(duration);
        // Repeats use the default RESTART mode, and every cycle ends at scale 1 and rotation 0,
        // the same values it starts from, so no jump shows between cycles.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    private static Keyframe[] scaleKeyframes(float from, float to) {
        return new Keyframe[]{
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, from), Keyframe.ofFloat(.2f, from),
                Keyframe.ofFloat(.3f, to), Keyframe.ofFloat(.4f, to), Keyframe.ofFloat(.5f, to),
                Keyframe.ofFloat(.6f, to), Keyframe.ofFloat(.7f, to), Keyframe.ofFloat(.8f, to),
                Keyframe.ofFloat(.9f, to), Keyframe.ofFloat(1f, 1f)};
    }

    /**
     * Here degrees is an int, which widens to float for startPulse.
     */
    public static ObjectAnimator createPulse(View view, float scaleFrom, float scaleTo, int degrees, int duration) {
        return startPulse(view, scaleFrom, scaleTo, degrees, duration);
    }

    /** Rocks the view left and right. */
    public static ObjectAnimator startShake(View view) {
        // Six values give five swings spread evenly over 1000 ms, one every 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -10f, 10f, -10f, 10f, 0f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }
}
