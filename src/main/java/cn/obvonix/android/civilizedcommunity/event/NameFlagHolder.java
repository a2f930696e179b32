/*
 * Pairs a name string with a boolean flag, both given at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class NameFlagHolder {
    public boolean flag;
    public String name;

    public NameFlagHolder(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
