/*
 * Observable like and unlike state made of four public @Bindable fields. Each field has a setter
 * that stores the value and fires the matching BR id, so bound views refresh. Assigning a field
 * directly skips that notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class BaseSupportPojo extends BaseObservable {

    @Bindable
    public int likecount;
    @Bindable
    public boolean islike;
    @Bindable
    public boolean likestatus;
    /**
     * islike and likestatus are separate flags, and neither setter changes the other.
     */
    @Bindable
    public int unlikecount;

    public void setIslike(boolean islike) {
        this.islike = islike;
        notifyPropertyChanged(BR.islike);
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
        notifyPropertyChanged(BR.likecount);

    }


    public void setLikestatus(boolean likestatus) {
        this.likestatus = likestatus;
        notifyPropertyChanged(BR.likestatus);
    }


    public void setUnlikecount(int unlikecount) {
        this.unlikecount = unlikecount;
        notifyPropertyChanged(BR.unlikecount);
    }
}
