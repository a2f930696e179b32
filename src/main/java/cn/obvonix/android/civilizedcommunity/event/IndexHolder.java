/*
 * Carries a single integer index, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
