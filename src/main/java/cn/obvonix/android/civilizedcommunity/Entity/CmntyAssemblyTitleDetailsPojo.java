/*
 * Detail view of one assembly topic: title, id, counts, visibility, vote flag, community name,
 * images, text, date and vote items. The three setters update a field and fire a binding event,
 * while every other field is set directly.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyAssemblyTitleDetailsPojo extends BaseObservable {

    public String title;//标题
    public String id;//当前篮子id
    public int opinioncount;//意见
    public boolean hasopinion;//内容类型
    public int jointype;//是否公开
    public int  readcount;//阅读
    public boolean isvote;//意见类型 投票true， 帖子false
    public String  cmntyname;//小区名称
    public List<MomentPojo.ListimgPojo> imgs;
    public String content;
    public String date;//时间
    public String name;
    @Bindable
    public List<CmntyAssemblyVoteItemsPojo> voteitems;//投票条目
    public int activityType;
    public void setReadcount(int readcount) {
        this.readcount = readcount;
        notifyPropertyChanged(BR.readcount);
    }

    /**
     * Fires BR.opinioncount rather than an id of its own, so views bound to opinioncount are
     * re-evaluated whenever hasopinion changes.
     */
    public void setHasopinion(boolean hasopinion) {
        this.hasopinion = hasopinion;
        notifyPropertyChanged(BR.opinioncount);
    }

    /**
     * Same event as setHasopinion; both the count and the flag refresh together in bound views.
     */
    public void setOpinioncount(int opinioncount) {
        this.opinioncount = opinioncount;
        notifyPropertyChanged(BR.opinioncount);

    }
}
