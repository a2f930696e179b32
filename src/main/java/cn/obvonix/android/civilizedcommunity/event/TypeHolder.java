/*
 * Carries a single integer type, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TypeHolder {
    public int type;

    public TypeHolder(int type) {
        this.type = type;
    }
}
