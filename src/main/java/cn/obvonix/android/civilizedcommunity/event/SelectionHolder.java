/*
 * Carries one selection state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class SelectionHolder {
    public boolean selected;

    public SelectionHolder(boolean selected) {
        this.selected = selected;
    }
}
