/*
 * One row of an assembly opinion list: reply and read counts, images, text, date and the ids
 * linking a reply to its thread. The two setters raise data-binding change events through the
 * inherited notifyPropertyChanged.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyAssemblyDetailsListPojo extends MasterUserInfo {
    @Bindable
    public int replycount;//评论
    public int readcount;
    @Bindable
    public List<MomentPojo.ListimgPojo> imgs;
    public String avatar;
    public String content;//内容
    public String date;//时间
    public String opinionid;//当前评论id
    public String parentId;//前面评论id,最外面id为null,否则为最外层id
    /**
     * 1:意见列表中展示的是评论
     * 2:意见列表中展示的是投票
     * 3:意见列表中展示的是标题(议题详情)
     **/
    public int isVoteOrTitle;//标识当前item显示的是意见

    public void setReplycount(int replycount) {
        this.replycount = replycount;
        notifyPropertyChanged(BR.replycount);
    }

    /**
     * Writing readcount or replycount directly skips the notification, so bound views refresh only
     * when these setters are used.
     */
    public void setReadcount(int readcount) {
        this.readcount = readcount;
        notifyPropertyChanged(BR.readcount);
    }
}
