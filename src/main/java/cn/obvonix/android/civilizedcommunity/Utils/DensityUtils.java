/*
 * Converts dp and sp to whole pixels, rounding by adding 0.5 before the cast. The forms without a
 * context read the system display metrics.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
