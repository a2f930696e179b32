/*
 * Carries one read state as a primitive boolean.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class ReadFlagHolder {
    public boolean read;

    public ReadFlagHolder(boolean read) {
        this.read = read;
    }
}
