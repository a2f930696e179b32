/*
 * Carries one confirmation result as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class ConfirmHolder {
    public boolean confirmed;

    public ConfirmHolder(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
