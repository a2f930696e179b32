/*
 * Carries a single text string, set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
