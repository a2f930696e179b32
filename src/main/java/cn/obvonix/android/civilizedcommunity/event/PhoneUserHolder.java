/*
 * Carries a user and that user's phone, copied at construction; a null user throws
 * NullPointerException.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

public class PhoneUserHolder {
    public String phone;
    public UserInfoPojo user;

    public PhoneUserHolder(UserInfoPojo user) {
        this.phone = user.phone;
        this.user = user;
    }
}
