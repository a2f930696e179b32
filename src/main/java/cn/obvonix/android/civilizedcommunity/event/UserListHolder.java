/*
 * Carries a list of users, stored as the caller's list without copying.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import java.util.List;

public class UserListHolder {
    public List<UserInfoPojo> users;

    public UserListHolder(List<UserInfoPojo> users) {
        this.users = users;
    }
}
