/*
 * Holds the binding state of one moment entry: its moment data, its like widget, a parent id,
 * whether the reply area shows, the comment being typed and that comment's hint. Every setter
 * stores its value and then calls notifyPropertyChanged with a generated BR id, so bound views
 * re-read the getter. Writing the public pojo field directly changes the value without notifying
 * anything.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MomentConfig extends BaseObservable implements Serializable {
    /**
     * Assigning this public field directly skips the BR.pojo notification. Use setPojo whenever
     * bound views must refresh.
     */
    public MomentPojo pojo;
    private LikeView likeView;

    @Bindable
    public LikeView getLikeView() {
        return likeView;
    }

    public void setLikeView(LikeView likeView) {
        this.likeView = likeView;
        notifyPropertyChanged(BR.bind);
    }

    @Bindable
    public MomentPojo getPojo() {
        return pojo;
    }

    public void setPojo(MomentPojo pojo) {
        this.pojo = pojo;
        notifyPropertyChanged(BR.pojo);
    }

    @Bindable
    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
        notifyPropertyChanged(BR.parentid);
    }

    private String parentid;

    @Bindable
    public boolean isShowReply() {
        return showReply;
    }

    public void setShowReply(boolean showReply) {
        this.showReply = showReply;
        notifyPropertyChanged(BR.showReply);
    }

    /**
     * Starts false, so the reply binding reads false until setShowReply(true) runs.
     */
    private boolean showReply;
    private String comment;

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    private String hint;
}
