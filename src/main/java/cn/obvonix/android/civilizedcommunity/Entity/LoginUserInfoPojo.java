package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * User info held by the sign screen binding; no view reads it.
 */
public class LoginUserInfoPojo {
}
