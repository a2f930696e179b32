package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * The user's own invite code.
 */
public class GankPojo {
    public String code;
}
