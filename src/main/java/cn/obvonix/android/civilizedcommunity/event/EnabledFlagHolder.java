/*
 * Carries one enabled state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class EnabledFlagHolder {
    public boolean enabled;

    public EnabledFlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
