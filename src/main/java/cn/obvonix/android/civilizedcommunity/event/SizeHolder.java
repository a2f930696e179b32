/*
 * Carries a single integer size, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class SizeHolder {
    public int size;

    public SizeHolder(int size) {
        this.size = size;
    }
}
