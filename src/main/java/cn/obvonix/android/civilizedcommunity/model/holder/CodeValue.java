/*
 * Pairs a changeable value string with a fixed int code.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

public class CodeValue {
    public String value;
    public final int code;
    public CodeValue(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
