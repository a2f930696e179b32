/*
 * Resolves how a chat user is shown. loadAvatar and setDisplayName look the user up in the local
 * user info store by treating the chat username as a phone number, then fall back to default
 * images or the raw username. getEaseUser delegates to the user provider held by ChatHelper, and
 * setAvatarMode switches every later avatar load to a fixed image.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;

/**
 * 获得easeUser的Helper
 */
public class EaseUserHelper {
    /**
     * This is read once when the class is initialised, so a provider set on ChatHelper afterwards
     * is not seen here.
     */
    static ChatHelper.EaseUserProvider userProvider = ChatHelper.getInstance().getUserProvider();
    /**
     * The default of -1 means normal lookup; only the value 103 changes loadAvatar's behaviour.
     */
    private static int avatarMode = -1;

    public static EaseUser getEaseUser(String username) {
        if (userProvider != null) {
            return userProvider.getUser(username);
        }
        return null;
    }

    /**
     * 加载头像
     *
     * @param iv
     */
    public static void loadAvatar(Context context, String username, ImageView iv) {

        // Mode 103 shows the same fixed image for every user and skips the lookup entirely.
        if (avatarMode == 103) {
            iv.setImageResource(R.mipmap.ic_miliao_touxiang_left);
        } else {

            UserInfoPojo userInfoPojo = UserInfoDbHelper.findByPhone(username);
            if (userInfoPojo != null && userInfoPojo.getAvatar() != null) {
                // An exception thrown while starting the circular image load falls back to the
                // default avatar.
                try {
                    GlideImageLoader.loadCircleUrl(context, iv, userInfoPojo.getAvatar());
                } catch (Exception e) {
                    iv.setImageResource(R.mipmap.ic_danliao_mrt);
                }
            } else {
                iv.setImageResource(R.mipmap.ic_danliao_mrt);
            }

        }

    }

    /**
     * 显示用户名称：realname，没有时显示nickname；查不到用户时显示username
     *
     * @param username
     * @param tv
     */

    public static void setDisplayName(String username, TextView tv) {

        if (tv != null) {

            UserInfoPojo userInfoPojo = UserInfoDbHelper.findByPhone(username);
            if (userInfoPojo != null) {

                // Only realname being null switches to the nickname, so an empty realname is still
                // shown, and a null nickname is set as is.
                if (userInfoPojo.realname == null) {
                    tv.setText(userInfoPojo.nickname);

                } else {
                    tv.setText(userInfoPojo.realname);
                }
            } else {
                tv.setText(username);
            }

        }
    }

    public static void setAvatarMode(int mode) {
        avatarMode = mode;
    }

}
