/*
 * Pairs a name string with an integer count, both given at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class NameCountHolder {
    public String name;
    public int count;

    public NameCountHolder(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
