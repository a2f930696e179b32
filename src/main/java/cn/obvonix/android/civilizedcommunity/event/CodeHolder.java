/*
 * Carries a single integer code, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class CodeHolder {
    public int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
