/*
 * Carries a title with two separate boolean states, checked and flag, both given at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class TitleFlagHolder {
    public boolean checked;
    public String title;
    public boolean flag;

    /**
     * Leaves flag false.
     */
    public TitleFlagHolder(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }
    public TitleFlagHolder(String title, boolean checked, boolean flag) {
        this.title = title;
        this.checked = checked;
        this.flag = flag;
    }
}
