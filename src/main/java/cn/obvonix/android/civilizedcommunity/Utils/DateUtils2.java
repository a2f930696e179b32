/*
 * Turns epoch-millisecond values and second counts into display text. Every millisecond path ends
 * in format(long, String), which builds a new SimpleDateFormat with Locale.CHINA on each call, so
 * no formatter is shared between threads. The String overloads first turn empty text into "" and
 * otherwise read it with Long.parseLong. Second counts go through formatDuration or TimeFormatter.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times. Times come as epoch milliseconds, as numbers or numeric text; empty
 * text formats to "".
 */
public class DateUtils2 {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_DATE = FORMAT_YMD;
    public static final String DATE_FORMAT = FORMAT_YMD_HM;
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String format(long millis, String pattern) {
        // The device's default time zone applies: 0 millis formats as 1970-01-01 08:00 with
        // FORMAT_YMD_HM in a UTC+8 zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String format(String millis, String pattern) {
        // A null string counts as empty. Non-numeric text such as "12:00" throws
        // NumberFormatException.
        return TextUtils.isEmpty(millis) ? "" : format(Long.parseLong(millis), pattern);
    }

    public static String format(String millis) {
        return format(millis, FORMAT_YMD_HM);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * A null Long throws when it is unboxed for format(long, String); formatDate(Long) does the
     * same.
     */
    public static String formatWithPattern(Long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(String millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(String millis) {
        return format(millis, FORMAT_YMD);
    }

    public static String formatDate(Long millis) {
        return format(millis, FORMAT_YMD);
    }

    public static String formatYmd(String millis) {
        return format(millis, FORMAT_YMD);
    }

    public static String formatDateTime(String millis) {
        return format(millis, FORMAT_YMD_HM);
    }

    public static String formatTime(String millis) {
        return format(millis, FORMAT_YMD_HM);
    }

    public static String formatTimestamp(long millis) {
        return format(millis, FORMAT_YMD_HM);
    }

    /** A remaining time in seconds as days, hours and minutes. */
    public static String formatDateTime(int seconds) {
        return TimeFormatter.formatRemaining(seconds);
    }

    /** A length in seconds as mm:ss. */
    public static String formatDuration(int seconds) {
        // Minutes are not capped at 59: 3725 seconds gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(long seconds) {
        // The cast keeps only the low 32 bits of the long.
        return formatDuration((int) seconds);
    }

    /** A play position in milliseconds as mm:ss. */
    public static String formatPosition(int millis) {
        // Integer division drops the rest, so 61999 ms shows as 01:01.
        return formatDuration(millis / 1000);
    }

    public static String getCurrentTime() {
        return format(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    public static Date now() {
        return new Date();
    }

    /** Epoch milliseconds of the text, or 0 when it does not match the format. */
    public static long parseToMillis(String text, SimpleDateFormat format) {
        // parse reads from the start of the text and ignores whatever follows a full match.
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parse(String text, SimpleDateFormat format) {
        return parseToMillis(text, format);
    }
}
