/*
 * Describes a text input: its text plus an optional hint, length limit, and selected and editable
 * flags. Each constructor sets a different subset, and unset fields keep Java defaults of null,
 * zero or false.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class InputHolder2 {
    public String text;
    public String hint;
    public int maxLength;
    public boolean selected;
    public boolean editable;

    public InputHolder2(String text) {
        this.text = text;
    }

    public InputHolder2(String text, String hint) {
        this.text = text;
        // The text-and-hint form marks the input as selected even though no flag is passed in.
        this.selected = true;
        this.hint = hint;
    }

    public InputHolder2(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public InputHolder2(String text, String hint, boolean editable) {
        this.text = text;
        this.hint = hint;
        this.editable = editable;
    }

    public InputHolder2(String text, String hint, int maxLength) {
        this.text = text;
        this.hint = hint;
        this.maxLength = maxLength;
    }
}
