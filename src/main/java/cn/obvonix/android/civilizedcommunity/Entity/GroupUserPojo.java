/*
 * Describes one member of a group for data binding: public bindable fields hold the member's
 * profile, role code and per-group notification, credit and mute settings. Setters store the value
 * first and then notify observers of the matching property, so a bound view that reads the getter
 * sees the new value.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class GroupUserPojo extends BaseObservable {

    @Bindable
    public String uid;//用户的uid

    @Bindable
    public String phone;

    @Bindable
    public String avatar;//用户的头像

    @Bindable
    public String name;//用户的name

    /**
     * Defaults to an empty string, so a bound view shows nothing rather than null before a value
     * arrives; setRealname can still store null.
     */
    @Bindable
    public String realname = "";//实名制用户名

    @Bindable
    public String gnickname;//群内昵称


    @Bindable
    public int identy;//1群主，2圈子管理员，3群成员，4頭像標识

    @Bindable
    public int gidnfy;//1：開啓了消息免打扰
    @Bindable
    public int uidnfy;//1：開啓了消息免打扰

    @Bindable
    public boolean ismute;

    @Bindable
    public String mutedesc;

    @Bindable
    public int ugrade;//用戶等級

    @Bindable
    public int gcredits;//群內積分

    @Bindable
    public String gid;//群Id

    public String buildroom = "";//幾號樓幾幾室

    @Bindable
    public boolean isservice;//是否是服务账号

    /**
     * The selection flag is read through three accessors, isSelect, getSelect and getIsSelect,
     * which all return this field. It is written only through setIsSelect, which notifies
     * observers.
     */
    @Bindable
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.isSelect);
    }

    public boolean isservice() {
        return isservice;
    }

    /**
     * A second read of isservice in the get-prefixed form; both accessors return the same field.
     */
    public boolean getIsservice() {
        return this.isservice;
    }

    public boolean getSelect() {
        return this.isSelect;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsservice(boolean isservice) {
        this.isservice = isservice;
        notifyPropertyChanged(BR.isservice);
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }


    public String getGnickname() {
        return this.gnickname;
    }

    public void setGnickname(String gnickname) {
        this.gnickname = gnickname;
        notifyPropertyChanged(BR.gnickname);
    }

    public int getIdenty() {
        return this.identy;
    }

    /**
     * Assigns without calling notifyPropertyChanged, so views bound to identy keep the old value
     * until something else triggers a rebind.
     */
    public void setIdenty(int identy) {
        this.identy = identy;
    }

    public int getGidnfy() {
        return this.gidnfy;
    }

    public void setGidnfy(int gidnfy) {
        this.gidnfy = gidnfy;
        notifyPropertyChanged(BR.gidnfy);
    }

    public int getUidnfy() {
        return this.uidnfy;
    }

    public void setUidnfy(int uidnfy) {
        this.uidnfy = uidnfy;
        notifyPropertyChanged(BR.uidnfy);
    }

    public int getUgrade() {
        return this.ugrade;
    }

    public void setUgrade(int ugrade) {
        this.ugrade = ugrade;
        notifyPropertyChanged(BR.ugrade);
    }

    public int getGcredits() {
        return this.gcredits;
    }

    public void setGcredits(int gcredits) {
        this.gcredits = gcredits;
        notifyPropertyChanged(BR.gcredits);
    }

    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
        notifyPropertyChanged(BR.gid);
    }

    public String getRealname() {
        return this.realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(BR.realname);
    }
}
