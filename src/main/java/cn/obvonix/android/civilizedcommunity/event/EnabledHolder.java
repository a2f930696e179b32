/*
 * Carries one enabled state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class EnabledHolder {
    public boolean enabled;

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
