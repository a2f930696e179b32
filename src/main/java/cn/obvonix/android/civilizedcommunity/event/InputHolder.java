/*
 * Carries either text, with checked set to false, or a checked state, with text left null.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class InputHolder {
    public boolean checked;
    public String text;

    public InputHolder(String text) {
        this.text = text;
        this.checked = false;
    }

    public InputHolder(boolean checked) {
        this.checked = checked;
    }
}
