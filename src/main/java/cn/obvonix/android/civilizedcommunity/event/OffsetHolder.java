/*
 * Carries a single integer offset, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class OffsetHolder {
    public int offset;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }
}
