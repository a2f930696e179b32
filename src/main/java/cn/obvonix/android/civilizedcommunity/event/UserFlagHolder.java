/*
 * Pairs a user with a flag; the one-argument constructor leaves flag false.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

public class UserFlagHolder {
    public UserInfoPojo user;
    public boolean flag;

    public UserFlagHolder(UserInfoPojo user, boolean flag) {
        this.user = user;
        this.flag = flag;
    }

    public UserFlagHolder(UserInfoPojo user) {
        this.user = user;
    }
}
