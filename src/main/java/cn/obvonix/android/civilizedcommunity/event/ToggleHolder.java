/*
 * Carries one toggled state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class ToggleHolder {
    public boolean toggled;

    public ToggleHolder(boolean toggled) {
        this.toggled = toggled;
    }
}
