package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v4.app.FragmentActivity;

/**
 * Checks that the user holds an identity (uhasidnfy: 0 none, 1 normal, 2 middle, 3 high) in a
 * community before an identity-only action, and otherwise offers to authenticate.
 */
public class IdentityManager {
    private static final IdentityManager INSTANCE = new IdentityManager();

    public static IdentityManager getInstance() {
        return INSTANCE;
    }

    public boolean checkIdentityPrompt(FragmentActivity activity, int hasIdentity, int identity, String ctId) {
        if (!CommunityUtils.checkLogin(activity)) {
            return false;
        }
        if (hasIdentity > 0) {
            return true;
        }
        OwnerAuthUtils.showAuthPrompt(activity, "本次操作需要认证身份，请在身份管理完成认证", "去认证", "取消", ctId);
        return false;
    }
}
