/*
 * Carries a role value and defines the constants 1 and 2; the constructor accepts any int.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class RoleHolder {
    public static final int ROLE_PRIMARY = 1;
    public static final int ROLE_SECONDARY = 2;
    public int role;

    public RoleHolder(int role) {
        this.role = role;
    }
}
