/*
 * Turns epoch milliseconds into relative or pattern-based texts in the China locale, writes spans
 * of seconds or milliseconds as day, hour and minute texts, and parses pattern texts back to
 * milliseconds. Most overloads and aliases funnel into formatTime(Long) or formatTime(pattern,
 * millis).
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for lists and details. Times are epoch milliseconds (numbers or numeric text).
 */
public class TimeFormatter {
    public static final String FORMAT_TODAY = "HH:mm";
    public static final String FORMAT_YESTERDAY = "昨天 HH:mm";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT = PATTERN_DATE_TIME;

    public static String formatTime(String pattern, long millis) {
        // A new SimpleDateFormat is made for each call, so no formatter instance is shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "刚刚", "n分钟前", today's time, "昨天 HH:mm", or the date. */
    public static String formatTime(Long millis) {
        if (millis == null) return "";
        long diff = System.currentTimeMillis() - millis;
        // Both relative cases require diff >= 0, so future times go straight to the calendar
        // checks. A diff of 150000 ms gives 150000 / 60000 = 2, which shows as "2分钟前".
        if (diff >= 0 && diff < DateUtils.MINUTE_IN_MILLIS) return "刚刚";
        if (diff >= 0 && diff < DateUtils.HOUR_IN_MILLIS) return diff / DateUtils.MINUTE_IN_MILLIS + "分钟前";
        if (isToday(millis)) return formatTime(FORMAT_TODAY, millis);
        if (isYesterday(millis)) return formatTime(FORMAT_YESTERDAY, millis);
        return formatTime(FORMAT_DATE, millis);
    }

    public static String formatTime(String millis) {
        // Null or empty text yields "". Other text is parsed as a decimal long, and non-numeric
        // text makes Long.valueOf throw.
        return TextUtils.isEmpty(millis) ? "" : formatTime(Long.valueOf(millis));
    }

    public static String format(String millis) {
        return formatTime(millis);
    }

    public static String toReadableString(Long millis) {
        return formatTime(millis);
    }

    /** A remaining time in seconds. */
    public static String formatTime(int seconds) {
        return formatRemaining(seconds);
    }

    public static String formatDate(Long millis) {
        return formatTime(FORMAT_DATE, millis);
    }

    public static String getNowTime(String pattern) {
        return formatTime(pattern, System.currentTimeMillis());
    }

    public static String formatRemainDays(int days) {
        return days + "天";
    }

    /** Seconds as "d天h小时m分" (leading zero parts left out). */
    static String formatRemaining(long seconds) {
        // 90061 seconds gives 1 day, then 3661 % 86400 / 3600 = 1 hour and 61 / 60 = 1 minute, so
        // "1天1小时1分". Under a minute gives "0分".
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) sb.append(days).append("天");
        if (days > 0 || hours > 0) sb.append(hours).append("小时");
        sb.append(minutes).append("分");
        return sb.toString();
    }

    /** Milliseconds as "d天h小时m分s秒" (leading zero parts left out). */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        String text = formatRemaining(seconds);
        // The day, hour and minute text is used only from one full minute on, and seconds are
        // always appended: 59000 ms gives "59秒", 3661000 ms gives "1小时1分1秒".
        return (seconds >= 60 ? text : "") + seconds % 60 + "秒";
    }

    /** Epoch milliseconds of the text, or 0 when it does not match the pattern. */
    public static long parseToMillis(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole hours from then to now. */
    public static int hoursBetween(long now, long then) {
        // Integer division truncates toward zero, so 90 minutes give 1, and a then later than now
        // gives a negative count.
        return (int) ((now - then) / DateUtils.HOUR_IN_MILLIS);
    }

    public static boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }

    public static boolean isYesterday(long millis) {
        // A time counts as yesterday when moving it one day forward puts it in today.
        return DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS);
    }
}
