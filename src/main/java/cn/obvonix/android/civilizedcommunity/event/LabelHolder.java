/*
 * Wraps one label string in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
