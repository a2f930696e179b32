/*
 * Wraps one value string in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

public class ValueHolder {
    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
