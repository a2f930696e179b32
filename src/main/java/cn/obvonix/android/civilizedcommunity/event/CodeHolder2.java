/*
 * Wraps one int code in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class CodeHolder2 {

    public int code;

    public CodeHolder2(int code) {
        this.code = code;
    }
}
