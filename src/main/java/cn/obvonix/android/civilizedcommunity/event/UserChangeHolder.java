/*
 * Reports a change for either a single user or a list of users, together with a flag. Each
 * constructor sets one of user and users and leaves the other null, and flag is boxed from a
 * primitive, so these constructors never leave it null.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import java.util.List;

public class UserChangeHolder {
    public UserInfoPojo user;
    public List<UserInfoPojo> users;
    public Boolean flag;

    public UserChangeHolder(List<UserInfoPojo> users, boolean flag) {
        this.users = users;
        this.flag = flag;
    }

    public UserChangeHolder(UserInfoPojo user, boolean flag) {
        this.user = user;
        this.flag = flag;
    }
}
