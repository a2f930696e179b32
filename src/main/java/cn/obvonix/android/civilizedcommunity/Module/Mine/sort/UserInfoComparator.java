/*
 * Orders UserInfoPojo entries so that names whose first pinyin letter is A–Z come before all
 * others. Within each group, entries are sorted by the full PinYin string. compare casts both
 * arguments and passes them through compareByPinYin to the private rule.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.sort;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import java.util.Comparator;

/**
 * 按首字母和拼音排序UserInfoPojo的比较器
 */
public class UserInfoComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Raw Comparator: an argument that is not a UserInfoPojo throws ClassCastException.
        UserInfoPojo a = (UserInfoPojo) o1;
        UserInfoPojo b = (UserInfoPojo) o2;
        return compareByPinYin(a, b);
    }

    public int compareByPinYin(UserInfoPojo a, UserInfoPojo b) {
        return compareFirstLetterThenPinYin(a, b);
    }

    /**
     * 先比较首字母：
     * a,b都为字母，则比较拼音
     * a为字母、b不为字母，返回-1
     * a不为字母、b为字母，返回1；a,b都不为字母，则比较拼音
     */
    private int compareFirstLetterThenPinYin(UserInfoPojo a, UserInfoPojo b) {
        //首字母是否为A-Z
        char chara = a.FirstPinYin.toUpperCase().charAt(0);
        // FirstPinYin must be non-null and non-empty, since charAt(0) throws on an empty string.
        char charb = b.FirstPinYin.toUpperCase().charAt(0);

        boolean isChara = chara >= 'A' && chara <= 'Z';
        boolean isCharb = charb >= 'A' && charb <= 'Z';

        if (isChara) {
            if (isCharb) {
                // String.compareTo goes by char code and is case-sensitive, so "Zhang" sorts
                // before "li".
                return a.PinYin.compareTo(b.PinYin);
            } else {
                return -1;
            }
        } else {

            // Example: FirstPinYin "#" against "b" gives 1, so the "#" entry sorts later. Two
            // non-letters fall back to PinYin order.
            return isCharb ? 1 : a.PinYin.compareTo(b.PinYin);
        }
    }
}
