/*
 * Wraps one int count in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class CountHolder2 {
    public int count;

    public CountHolder2(int count) {
        this.count = count;
    }
}
