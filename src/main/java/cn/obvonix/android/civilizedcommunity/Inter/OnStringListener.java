/*
 * Single-method callback that delivers one string result.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

public interface OnStringListener {
    void onStringResult(String string);
}
