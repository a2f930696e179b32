/*
 * Carries a login state and a status together with either a token or a user profile. The first
 * constructor leaves userInfo null, and the second leaves token null.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

//捆绑了用户信息的事件类型

public class UserInfoBundle {
    public boolean loggedIn;
    public int status;
    public String token;
    public UserInfoPojo userInfo;
    public UserInfoBundle(boolean loggedIn, int status, String token) {
        this.loggedIn = loggedIn;
        this.status = status;
        this.token = token;
    }
    /**
     * Builds a new UserInfoPojo from the avatar, guid, tag, office check and real name.
     */
    public UserInfoBundle(boolean loggedIn, int status, String avatar, String guid, String usertag, boolean officecheck, String realname) {
        this.loggedIn = loggedIn;
        this.status = status;
        UserInfoPojo userInfo = new UserInfoPojo();
        userInfo.avatar = avatar;
        userInfo.guid = guid;
        userInfo.usertag = usertag;
        userInfo.officecheck = officecheck;
        userInfo.realname = realname;
        this.userInfo = userInfo;
    }
}
