package cn.obvonix.android.civilizedcommunity.event;

/**
 * What a notice shares: its id, the community name, the text and the notice type (1 candidates,
 * else preparatory group).
 */
public class ShareContentEvent {
    public String noticeId;
    public String communityName;
    public String description;
    public int type;

    public ShareContentEvent(String noticeId, String communityName, String description, int type) {
        this.noticeId = noticeId;
        this.communityName = communityName;
        this.description = description;
        this.type = type;
    }
}
