/*
 * Carries a title, content and flag; the constructor takes the flag between title and content.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TitleContentHolder {
    public boolean flag;
    public String title;
    public String content;

    public TitleContentHolder(String title, boolean flag, String content) {
        this.flag = flag;
        this.title = title;
        this.content = content;
    }
}
