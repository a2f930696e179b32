/*
 * Pairs a boolean flag with an integer count, both given at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class FlagCountHolder {
    public boolean flag;
    public int count;

    public FlagCountHolder(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
}
