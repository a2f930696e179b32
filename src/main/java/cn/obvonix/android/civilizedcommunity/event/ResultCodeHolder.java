/*
 * Carries a single integer result code, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class ResultCodeHolder {
    public int code;

    public ResultCodeHolder(int code) {
        this.code = code;
    }
}
