/*
 * Holds one key and value string pair, both set by the only constructor.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

public class BaseConfig {
    public String key = "";
    public String value = "";

    public BaseConfig(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
