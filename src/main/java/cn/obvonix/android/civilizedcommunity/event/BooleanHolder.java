/*
 * Wraps a single Boolean, which, being boxed, may be null.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class BooleanHolder {
    public Boolean value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
