/*
 * Calls the static validators and formatters of PhoneUtils2, DateUtils2, TimeFormatter,
 * StringUtils and CommunityUtils directly with fixed inputs and compares the exact results; no
 * screen is involved.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone, ID, date and name rules the screens apply (sign-in, owner forms, votes, moments, lists). */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneIdCardAndNameChecks() {
        // Surrounding spaces are accepted, a leading 12 is not, and ten digits are too few.
        assertTrue(PhoneUtils2.isPhoneNumber(" 13800138000 "));
        assertFalse(PhoneUtils2.isPhoneNumber("12800138000"));
        assertFalse(PhoneUtils2.isPhoneNumber("1380013800"));
        assertTrue(PhoneUtils2.isTelephone("010-12345678"));
        assertFalse(PhoneUtils2.isMobilePhone("010-12345678"));
        // An 18-character number ending in X passes, while a 16-character one fails.
        assertTrue(PhoneUtils2.isIdCard("11010519491231002X"));
        assertFalse(PhoneUtils2.isIdCard("1101051949123100"));
        // A name with the middle dot passes; the Latin name Tom does not.
        assertTrue(PhoneUtils2.isValidName("欧阳·娜娜"));
        assertFalse(PhoneUtils2.isValidName("Tom"));
    }

    @Test
    public void serverTimesAreShownAsDatesAndHoursAgo() {
        // GregorianCalendar months count from zero, so 2 is March, which matches "2019-03-05".
        long millis = new GregorianCalendar(2019, 2, 5, 8, 7).getTimeInMillis();
        assertEquals("2019-03-05", DateUtils2.formatDate(String.valueOf(millis)));
        assertEquals("2019-03-05 08:07", DateUtils2.formatDateTime(String.valueOf(millis)));
        assertEquals("", DateUtils2.formatDate(""));
        // The int overload takes seconds: 86400 + 7200 + 180 = 93780 seconds reads as 1天2小时3分.
        assertEquals("1天2小时3分", DateUtils2.formatDateTime(86400 + 2 * 3600 + 3 * 60));

        long then = TimeFormatter.parseToMillis(TimeFormatter.PATTERN_DATE_TIME, "2019-03-05 08:07:00");
        assertEquals(millis, then);
        // The later time comes first; 5 hours and 59 seconds apart gives 5, so partial hours are
        // dropped.
        assertEquals(5, TimeFormatter.hoursBetween(millis + 5 * 3600000L + 59000, then));
    }

    @Test
    public void phoneIsMaskedAndDisplayNamePrefersServiceThenRealNameThenNickname() {
        // The middle four digits of an 11-digit number are masked.
        assertEquals("138****5678", StringUtils.formatPhone("13812345678"));
        UserInfoPojo user = new UserInfoPojo();
        // Each later step adds a higher-priority name: an empty user gives 匿名用户, then nickname
        // wins, then realname, then servicename once isservice is set.
        assertEquals("匿名用户", CommunityUtils.getDisplayName(user));
        user.nickname = "小王";
        assertEquals("小王", CommunityUtils.getDisplayName(user));
        user.realname = "王五";
        assertEquals("王五", CommunityUtils.getDisplayName(user));
        user.isservice = true;
        user.servicename = "物业客服";
        assertEquals("物业客服", CommunityUtils.getDisplayName(user));
    }
}
