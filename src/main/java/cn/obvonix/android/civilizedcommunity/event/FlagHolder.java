/*
 * Carries one boolean flag, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
