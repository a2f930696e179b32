/*
 * Defines the push-receive permission name by appending a fixed suffix to
 * BuildConfig.LIBRARY_PACKAGE_NAME, so the name follows the package name.
 */
package cn.obvonix.android.civilizedcommunity;

public final class Permissions {

    public static final class PushPermission {
        /**
         * Resolves to "cn.obvonix.android.civilizedcommunity.permission.MIPUSH_RECEIVE".
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = BuildConfig.LIBRARY_PACKAGE_NAME + ".permission.MIPUSH_RECEIVE";
    }
}
