/*
 * Wraps one boolean flag in a public, mutable field.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class BoolHolder {
    public boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }
}
