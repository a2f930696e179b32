/*
 * Carries a single integer count, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class CountHolder {
    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
