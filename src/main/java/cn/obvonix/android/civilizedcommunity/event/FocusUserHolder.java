/*
 * Carries a user together with a follow state, using either a given UserInfoPojo or one built from
 * loose fields. The holder's isFocused and the user's isfocus are separate flags, and each is set
 * from its own argument.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

public class FocusUserHolder {
    public UserInfoPojo user;
    public boolean isFocused;

    public FocusUserHolder(UserInfoPojo user, boolean isFocused) {
        this.user = user;
        this.isFocused = isFocused;
    }

    /**
     * Builds a new user with only guid and isfocus set.
     */
    public FocusUserHolder(boolean isFocused, boolean isfocus, String guid) {
        this.user = new UserInfoPojo();
        this.isFocused = isFocused;
        this.user.isfocus = isfocus;
        user.guid = guid;
    }

    /**
     * Fills a new user with avatar, guid, follow flag, tag, office check and real name before
     * storing it.
     */
    public FocusUserHolder(boolean isFocused, boolean isfocus, String avatar, String guid, String usertag, boolean officecheck, String realname) {
        this.isFocused = isFocused;
        UserInfoPojo user = new UserInfoPojo();
        user.avatar = avatar;
        user.guid = guid;
        user.isfocus = isfocus;
        user.usertag = usertag;
        user.officecheck = officecheck;
        user.realname = realname;
        this.user = user;

    }


}
