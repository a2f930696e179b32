/*
 * Checks user-typed mobile and fixed-line numbers, ID card numbers and Chinese names with anchored
 * regular expressions, all through matches, and pulls web links out of text. The many is-methods
 * are aliases of four checks.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks of phone numbers, names and ID numbers typed by the user.
 */
public class PhoneUtils2 {
    /**
     * Eleven digits, starting with 1 and then a digit from 3 to 9: "13912345678" passes,
     * "12912345678" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * An optional area code of 0 plus two or three digits, with an optional hyphen, then 7 or 8
     * digits: "010-12345678" and "12345678" both pass.
     */
    private static final Pattern FIXED = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    /**
     * 15 digits, or 17 digits followed by a digit or an X in either case.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,15}$");

    private static boolean matches(Pattern pattern, String text) {
        // Null or empty text is rejected before matching; surrounding spaces are trimmed, so "
        // 13912345678 " passes.
        return !TextUtils.isEmpty(text) && pattern.matcher(text.trim()).matches();
    }

    public static boolean isMobilePhone(String phone) {
        return matches(MOBILE, phone);
    }

    public static boolean isMobile(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isPhone(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobilePhone(phone);
    }

    /** A fixed-line number, with or without area code. */
    public static boolean isFixedPhone(String phone) {
        return matches(FIXED, phone);
    }

    public static boolean isTelephone(String phone) {
        return isFixedPhone(phone);
    }

    public static boolean isIdCard(String idCard) {
        return matches(ID_CARD, idCard);
    }

    public static boolean isValidIdCard(String idCard) {
        return isIdCard(idCard);
    }

    /** A Chinese name of 2 to 15 characters. */
    public static boolean isValidName(String name) {
        return matches(NAME, name);
    }

    /** The web links in the text, in order. */
    public static List<String> extractMentions(String text) {
        List<String> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }
}
