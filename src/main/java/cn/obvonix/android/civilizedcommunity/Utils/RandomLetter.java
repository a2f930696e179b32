/*
 * Returns one uniformly random uppercase letter from A to Z as a string.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

public class RandomLetter {
    public static String randomLetter() {
        String result = String.valueOf((char) (Math.random() * 26 + 'A')).toUpperCase();
        return result;
    }
}
