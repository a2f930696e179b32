/*
 * Carries one checked state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class CheckedHolder {
    public boolean checked;

    public CheckedHolder(boolean checked) {
        this.checked = checked;
    }
}
