/*
 * Observable candidate record whose setters fire the matching BR id, so bound views refresh. mid
 * has no setter, and cansupport and status are not @Bindable.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * 描述：候选人
 */
public class CandidatePojo extends BaseObservable {

    @Bindable
    public String avatar;
    @Bindable
    public String mid;
    @Bindable
    public String uid;
    @Bindable
    public String realname;
    /**
     * An int rather than a boolean, reading 0 until it is set.
     */
    @Bindable
    public int issupport;
    @Bindable
    public String time;
    /**
     * Assigning supporters directly does not refresh bound views; use setSupporters instead.
     */
    @Bindable
    public int supporters;
    public boolean cansupport;
    public int status;

    public void setUid(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);

    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(BR.realname);
    }

    public void setSupporters(int supporters) {
        this.supporters = supporters;
        notifyPropertyChanged(BR.supporters);
    }

    public void setIssupport(int issupport) {
        this.issupport = issupport;
        notifyPropertyChanged(BR.issupport);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);

    }
}
