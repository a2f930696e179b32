/*
 * Bindable detail record that adds counts, status, subscription and ownership flags, content and
 * images to MasterUserInfo; replycount is its only field with a setter.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class AttitudeDetailsPojo extends MasterUserInfo {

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
    public boolean issubscribe;
    @Bindable
    public boolean ismine;
    @Bindable
    public String subjectname;
    @Bindable
    public int clickcount;
    @Bindable
    public UserMasterPojo mineactorinfo;
    @Bindable
    public String content;
    @Bindable
    public List<MomentPojo.ListimgPojo> imgs;
    @Bindable
    public String typename;
    @Bindable
    public String subjectid;

    /**
     * Assigns the count and then notifies BR.replycount, so a bound reply counter refreshes, for
     * example going from 3 to 4 after a reply is posted.
     */
    public void setReplycount(int replycount) {
        this.replycount = replycount;
        notifyPropertyChanged(BR.replycount);
    }
}
