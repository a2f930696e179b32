/*
 * Holds a key and value string pair in two public fields.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class NamePair {
    public String key;
    public String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
