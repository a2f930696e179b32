/*
 * Carries a flag and text; the constructor does not set title or content, so they stay null.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TitleHolder {
    public String text;
    public String title;
    public String content;
    public boolean flag;

    public TitleHolder(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
