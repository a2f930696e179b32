package cn.obvonix.android.civilizedcommunity.Utils;

/**
 * Time texts of the attitude and moment details (see TimeFormatter).
 */
public class TimeUtils {

    public static String formatTime(Long millis) {
        return TimeFormatter.formatTime(millis);
    }

    /** Date and time of the epoch milliseconds. */
    public static String CastDate(Long millis) {
        return TimeFormatter.formatTime(DateUtils2.FORMAT_YMD_HM, millis);
    }
}
