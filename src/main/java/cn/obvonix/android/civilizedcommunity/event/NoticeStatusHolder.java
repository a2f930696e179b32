/*
 * Carries a notice's integer id, status, title and flag; the constructor takes title before flag.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class NoticeStatusHolder {
    public int noticeId;
    public int status;
    public int flag;
    public String title;

    public NoticeStatusHolder(int noticeId, int status, String title, int flag) {
        this.noticeId = noticeId;
        this.status = status;
        this.title = title;
        this.flag = flag;
    }
}
