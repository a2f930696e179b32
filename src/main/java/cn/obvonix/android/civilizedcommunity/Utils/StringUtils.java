/*
 * Static text helpers that mask names, ID numbers and phone numbers for display, write 1 to 99 as
 * Chinese numerals, and insert thousands separators. Empty input yields "" from the masks and is
 * returned as it is by addThousandSeparators.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;

/**
 * Text helpers: masking personal data for display and number texts.
 */
public class StringUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Keeps the first character: "张三丰" -> "张**". */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    /** Keeps the first and last four characters. */
    public static String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "";
        // Strings of eight or fewer characters are returned unmasked, because the first and last
        // four would already cover them.
        if (idCard.length() <= 8) return idCard;
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // Stars replace exactly the middle length minus eight characters, so the output keeps the
        // input length: "ABCD12345678WXYZ" gives "ABCD********WXYZ".
        for (int i = 8; i < idCard.length(); i++) sb.append('*');
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** "13812345678" -> "138****5678". */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        // Shorter inputs are returned as they are. Longer ones keep everything from index 7 on, so
        // only the fourth to seventh characters are hidden.
        if (phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    /** 1 to 99 in Chinese numerals ("十二", "二十一"); "" for other numbers. */
    public static String toChineseNumber(int number) {
        if (number <= 0 || number >= 100) return "";
        if (number < 10) return DIGITS[number];
        int tens = number / 10;
        int ones = number % 10;
        // A leading one in the tens place is dropped and a zero in the ones place is omitted: 12
        // gives 十二, 20 gives 二十, 21 gives 二十一.
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }

    /** "1234567.89" -> "1,234,567.89". */
    public static String addThousandSeparators(String number) {
        if (TextUtils.isEmpty(number)) return number;
        int dot = number.indexOf('.');
        String integer = dot >= 0 ? number.substring(0, dot) : number;
        String rest = dot >= 0 ? number.substring(dot) : "";
        String sign = integer.startsWith("-") ? "-" : "";
        integer = integer.substring(sign.length());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            // A comma goes before each digit that has a multiple of three digits from it to the
            // end. For "-1234567.89", the sign and ".89" are split off, commas land before indices
            // 1 and 4, and the result is "-1,234,567.89".
            if (i > 0 && (integer.length() - i) % 3 == 0) sb.append(',');
            sb.append(integer.charAt(i));
        }
        return sign + sb + rest;
    }
}
