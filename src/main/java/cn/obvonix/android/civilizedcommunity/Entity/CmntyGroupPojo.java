/*
 * Group chat information that can be both serialized and bound to views. It holds the group name,
 * description, avatar, id, member count, type, join and check settings, and flags for
 * do-not-disturb, public and joined. Each setter writes its field and fires the matching BR id, so
 * views refresh. groupdesc is @Bindable but has no setter, so changes to it raise no event.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyGroupPojo extends BaseObservable implements Serializable {


    public String cmntyname;

    @Bindable
    public String groupdesc;
    public boolean noreceive;
    /**
     * cmntyId and cmntyid are separate fields; a value written to one is never seen through the
     * other.
     */
    public String cmntyId;
    public String cmntyid;
    public int jointype;
    @Bindable
    public int gtype;
    public int needcheck;
    public int identy;//认证状态
    @Bindable
    public boolean isdistb;
    //消息列表中判断群聊是否已经加入
    @Bindable
    public boolean isjoin;
    @Bindable
    public boolean ispublic;
    @Bindable
    public int member;
    @Bindable
    public String avatar;
    @Bindable
    public String groupid;
    @Bindable
    public String groupname;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
        notifyPropertyChanged(BR.groupid);
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
        notifyPropertyChanged(BR.groupname);
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
        notifyPropertyChanged(BR.gtype);
    }

    /**
     * Passes a new do-not-disturb flag straight to bound views, so a toggle can update the screen
     * at once.
     */
    public void setIsdistb(boolean isdistb) {
        this.isdistb = isdistb;
        notifyPropertyChanged(BR.isdistb);
    }

    /**
     * Joined status fires its own event so the message list can redraw only this flag.
     */
    public void setIsjoin(boolean isjoin) {
        this.isjoin = isjoin;
        notifyPropertyChanged(BR.isjoin);
    }

    public void setIspublic(boolean ispublic) {
        this.ispublic = ispublic;
        notifyPropertyChanged(BR.ispublic);
    }

    public void setMember(int member) {
        this.member = member;
        notifyPropertyChanged(BR.member);
    }
}
