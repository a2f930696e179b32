/*
 * Adds a detail record's fields to MasterUserInfo; only replycount has a setter, and it notifies
 * observers so a bound count refreshes.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class IdeaDetailsPojo extends MasterUserInfo {
    public String opinionid;
    public String title;
    public String content;
    public int activityType;//1:意见，2:私信,3:咨询,4:社区活动，5:拼车通知
    public String date;
    public String avatar;
    public boolean ismine;
    public int readcount;
    public List<MomentPojo.ListimgPojo> imgs;
    public int replycount;

    /**
     * Calls notifyPropertyChanged, which must come from MasterUserInfo's hierarchy; the other
     * fields change silently when assigned.
     */
    public void setReplycount(int replycount) {
        this.replycount = replycount;
        notifyPropertyChanged(BR.replycount);
    }

    public int jointype;
}
