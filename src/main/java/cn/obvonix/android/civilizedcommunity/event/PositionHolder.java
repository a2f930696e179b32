/*
 * Carries a single integer position, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class PositionHolder {
    public int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
