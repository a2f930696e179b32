/*
 * Gathers the fields needed to show a notice's detail: id, title, display status, content,
 * community name and share info. They come either as separate values, which leaves notice null, or
 * copied out of a NoticePojo that is also kept.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;

import java.util.List;

public class NoticeDetailHolder {
    public String noticeId;
    public String noticeTitle;
    public int showStatus;
    public String content;
    public String communityName;
    public List<NoticePojo.Shareinfo> shareInfo;
    public NoticePojo notice;
    
    public NoticeDetailHolder(String noticeId, String noticeTitle, int showStatus, String content, String communityName, List<NoticePojo.Shareinfo> shareInfo) {
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.showStatus = showStatus;
        this.content = content;
        this.communityName = communityName;
        this.shareInfo = shareInfo;
    }

    /**
     * noticeId is taken from congressid. A null pojo throws NullPointerException, and the share
     * list is the pojo's own list, not a copy.
     */
    public NoticeDetailHolder(NoticePojo noticePojo) {
        this.noticeId = noticePojo.congressid;
        this.noticeTitle = noticePojo.noticetitle;
        this.showStatus = noticePojo.showstatus;
        this.content = noticePojo.content;
        this.communityName = noticePojo.cmntyname;
        this.shareInfo = noticePojo.shareinfo;
        this.notice = noticePojo;
    }
}
