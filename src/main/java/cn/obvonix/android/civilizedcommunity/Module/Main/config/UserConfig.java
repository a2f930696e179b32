/*
 * Holds the login state and user info for binding; logined is read once at construction, and
 * setPojo writes the user through to both CommunityUtils storage and the user database.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.config;

import android.databinding.BaseObservable;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;

import java.io.Serializable;

public class UserConfig extends BaseObservable implements Serializable {
    public UserInfoPojo pojo;
    public boolean logined;

    public UserConfig() {
        logined = CommunityUtils.isLoggedIn();
    }

    public void setPojo(UserInfoPojo pojo) {
        this.pojo = pojo;
        CommunityUtils.saveUserInfo(pojo);
        UserInfoDbHelper.saveUser(pojo);
    }
}
