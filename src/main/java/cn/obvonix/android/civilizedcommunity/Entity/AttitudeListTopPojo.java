/*
 * Bindable top-of-list record built on MasterUserInfo, with three setters that each assign a field
 * and then notify through the matching BR id.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class AttitudeListTopPojo extends MasterUserInfo {

    @Bindable
    public int replycount;
    @Bindable
    public String sendtime;
    @Bindable
    public String avatar;
    @Bindable
    public int status;
    @Bindable
    public String attid;
    @Bindable
    public int clickcount;
    @Bindable
    public String title;
    @Bindable
    public String content;
    @Bindable
    public List<MomentPojo.ListimgPojo> imgs;
    @Bindable
    public String typename;
    @Bindable
    public String subjectid;


    /**
     * Replaces the inherited setter: it writes the issubscribe field declared in MasterUserInfo
     * and notifies BR.issubscribe.
     */
    @Override
    public void setIssubscribe(boolean issubscribe){
        this.issubscribe = issubscribe;
        notifyPropertyChanged(BR.issubscribe);
    }


    /**
     * clickcount and replycount refresh in views only when set through these setters, not by
     * assigning the fields directly.
     */
    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
        notifyPropertyChanged(BR.clickcount);
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
        notifyPropertyChanged(BR.replycount);
    }
}
