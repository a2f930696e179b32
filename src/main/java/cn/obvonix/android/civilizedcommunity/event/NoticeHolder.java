/*
 * Pairs a notice id with its NoticePojo; the id is passed separately and is not read from the
 * pojo.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;

public class NoticeHolder {
    public String noticeId;
    public NoticePojo notice;

    public NoticeHolder(String noticeId, NoticePojo notice) {
        this.noticeId = noticeId;
        this.notice = notice;
    }
}
