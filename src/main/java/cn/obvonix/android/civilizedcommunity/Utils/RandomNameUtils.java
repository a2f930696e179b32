/*
 * Builds random Chinese names from one surname character and one or two given-name characters,
 * drawn from fixed strings with one shared Random; randomName is an alias.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import java.util.Random;

/**
 * Random Chinese names for the sample data of the pojos.
 */
public class RandomNameUtils {
    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨";
    private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平刚";
    private static final Random RANDOM = new Random();

    public static String getRandomName() {
        StringBuilder sb = new StringBuilder();
        sb.append(SURNAMES.charAt(RANDOM.nextInt(SURNAMES.length())));
        // nextInt(2) yields 0 or 1, so names have two or three characters, and given characters
        // may repeat.
        int length = 1 + RANDOM.nextInt(2);
        for (int i = 0; i < length; i++) {
            sb.append(GIVEN.charAt(RANDOM.nextInt(GIVEN.length())));
        }
        return sb.toString();
    }

    public static String randomName() {
        return getRandomName();
    }
}
