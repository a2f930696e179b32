/*
 * Wraps a single summary string in a public field.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TitleHolder2 {
    public String summary;

    public TitleHolder2(String summary) {
        this.summary = summary;
    }
}
