/*
 * Holds a subject's details as a data-binding observable whose public fields can be read and
 * written directly. Only five fields have setters that call notifyPropertyChanged: attcount,
 * replycount, likecount, islike and ispublish. Writing any other field, or writing these five
 * directly, changes the object without refreshing bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class SubjectDetailsPojo extends BaseObservable {

    @Bindable
    public int attcount;
    /**
     * subjectid : 67a29dc3-d7ef-4b13-b41b-7d26659c5a16
     * subjectname : 健口素质
     * islike : false
     * likecount : 66
     * replycount : 44
     * ispublish : true
     * typename : 话题
     * showtime : 前天 16:19
     */

    @Bindable
    public String subjectid;
    @Bindable
    public String subjectname;
    @Bindable
    public String content;
    @Bindable
    public boolean islike;
    @Bindable
    public int likecount;
    @Bindable
    public int replycount;
    @Bindable
    public String typename;
    @Bindable
    public String showtime;
    @Bindable
    public String editname;
    @Bindable
    public boolean ispublish;//是否显示发布按钮
    @Bindable
    public int activityType;//1   投票  2 分享
    @Bindable
    public String tag; //是否发布
    @Bindable
	    public List<MomentPojo.ListimgPojo> images;
    @Bindable
	    public int clickcount;
    @Bindable
	    public UserMasterPojo mineactorinfo;
    @Bindable
	    public String attid;


    /**
     * Callers that change counts after a reply or follow should go through these setters rather
     * than the public fields, otherwise views bound to these BR ids stay stale.
     */
    public void setAttcount(int attcount) {
        this.attcount = attcount;
        notifyPropertyChanged(BR.attcount);
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
        notifyPropertyChanged(BR.replycount);
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
        notifyPropertyChanged(BR.likecount);
    }

    /**
     * islike and likecount notify separately, so a like toggle needs both setIslike and
     * setLikecount to keep the flag and the count in step on screen.
     */
    public void setIslike(boolean islike) {
        this.islike = islike;
        notifyPropertyChanged(BR.islike);
    }


    public void setIspublish(boolean ispublish) {
        this.ispublish = ispublish;
        notifyPropertyChanged(BR.ispublish);
    }
}
