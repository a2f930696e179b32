/*
 * Holds one signature initiator as a data-binding observable that can also be serialized. Every
 * setter stores its value and then calls notifyPropertyChanged with the matching generated BR id,
 * so bound views refresh. Fields are private and reached only through the accessors, and the
 * getters send no notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class SignatureInitiatorPojo extends BaseObservable implements Serializable {

    /**
     * uid : 56bc8fb0-9e14-4ed7-845f-66858816b830
     * utype : 0
     */

    @Bindable
    private String uid;
    @Bindable
    private String realname;
    @Bindable
    private String avatar;
    @Bindable
    private int utype;
    @Bindable
    private String pinYin;
    @Bindable
    private String firstPinYin;

    public String getPinYin() {
        return pinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
        // The BR id passed here must match this property; passing another id would refresh the
        // wrong bound view and leave this one stale.
        notifyPropertyChanged(BR.firstPinYin);
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(BR.realname);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
        notifyPropertyChanged(BR.utype);
    }

    /**
     * This is the only way to change pinYin with a view refresh, since the field itself is
     * private.
     */
    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
        notifyPropertyChanged(BR.pinYin);
    }

}
