/*
 * Orders UserInfoPojo entries by the first character of FirstPinYin, then by the full PinYin
 * string.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.contacts;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// The raw Comparator casts both arguments, so anything other than a UserInfoPojo throws
		// ClassCastException.
		return compareByPinyin((UserInfoPojo) o1, (UserInfoPojo) o2);
	}

	public int compareByPinyin(UserInfoPojo fp1, UserInfoPojo fp2) {
		return compareByInitial(fp1, fp2);
	}

	// Entries starting with A-Z come first, ordered by pinyin; all others go last
	private int compareByInitial(UserInfoPojo fp1, UserInfoPojo fp2){
		char c1 = fp1.FirstPinYin.toUpperCase().charAt(0);
		char c2 = fp2.FirstPinYin.toUpperCase().charAt(0);
		// For example, '#' against 'B' returns 1, so '#' sorts after 'B', while two non-letters
		// compare as 0 and keep their relative order in a stable sort.
		if(c1 < 'A' || c1 > 'Z')
			return (c2 < 'A' || c2 > 'Z') ? 0 : 1;
		if(c2 < 'A' || c2 > 'Z')
			return -1;
		return (fp1.PinYin.compareTo(fp2.PinYin));
	}
}
