/*
 * Carries two integers, first and second, both set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class PairHolder {
    public int first;
    public int second;

    public PairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
