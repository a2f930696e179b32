/*
 * Observable row model for one subject in a master's list: title, id, content, type name, four
 * counters, an image string, an attachment id and a point-visibility flag. Setters store the value
 * and then call notifyPropertyChanged with the matching BR id, so bound views refresh.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MasterSubjectListPojo  extends BaseObservable {
    @Bindable
    public String title;
    @Bindable
    public String actsubjectid;

    @Bindable
    public String content;
    @Bindable
    public String typename;//new 是否为最新

    @Bindable
    public int attitudecount;
    @Bindable
    public int clickcount;
    @Bindable
    public int likecount;
    /**
     * replycount, imgs and attid have no setter here. Assigning them directly raises no
     * notification.
     */
    @Bindable
    public int replycount;
    @Bindable
    public String imgs;
    @Bindable
    public String attid;
    /**
     * Starts as true, so the point shows until setShowPoint(false) is called.
     */
    @Bindable public boolean isShowPoint = true;




    public void setActsubjectid(String actsubjectid) {
        this.actsubjectid = actsubjectid;
        notifyPropertyChanged(BR.actsubjectid);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setAttitudecount(int attitudecount) {
        this.attitudecount = attitudecount;
        notifyPropertyChanged(BR.attitudecount);
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
        notifyPropertyChanged(BR.clickcount);
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
        notifyPropertyChanged(BR.likecount);
    }

    public void setTypename(String typename) {
        this.typename = typename;
        notifyPropertyChanged(BR.typename);
    }

    /**
     * Writes isShowPoint and notifies BR.isShowPoint. The Java-bean setter name drops the "is"
     * prefix.
     */
    public void setShowPoint(boolean showPoint) {
        isShowPoint = showPoint;
        notifyPropertyChanged(BR.isShowPoint);
    }
}
