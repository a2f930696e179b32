/*
 * Carries a single integer limit, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class LimitHolder {
    public int limit;

    public LimitHolder(int limit) {
        this.limit = limit;
    }
}
