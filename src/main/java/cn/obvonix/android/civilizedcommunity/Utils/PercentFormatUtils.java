package cn.obvonix.android.civilizedcommunity.Utils;

import java.util.Locale;

/**
 * Percent texts.
 */
public class PercentFormatUtils {

    /** A fraction (0.5) as percent text with the given decimals ("50.0%"). */
    public static String formatPercent(double fraction, int decimals) {
        return String.format(Locale.CHINA, "%." + decimals + "f%%", fraction * 100);
    }
}
