/*
 * Carries one visibility state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class VisibilityHolder {
    public boolean visible;

    public VisibilityHolder(boolean visible) {
        this.visible = visible;
    }
}
