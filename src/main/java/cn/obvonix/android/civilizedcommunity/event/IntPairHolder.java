/*
 * Carries two integers, first and second, both set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class IntPairHolder {
    public int first;
    public int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
