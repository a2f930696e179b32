/*
 * Adds avatar, date, content and replyid fields on top of MasterUserInfo.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class IdeaDetailsCommentPojo extends MasterUserInfo {
    public String avatar;
    public String date;
    public String content;
    public String replyid;
}
