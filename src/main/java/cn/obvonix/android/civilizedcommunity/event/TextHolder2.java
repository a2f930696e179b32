/*
 * Pairs a text with a checked flag. The one-argument constructor leaves checked false.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TextHolder2 {
    public String text;
    public boolean checked;

    public TextHolder2(String text) {
        this.text = text;
    }

    public TextHolder2(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
