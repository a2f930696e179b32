/*
 * Observable message item for data binding: views bound to its @Bindable public fields refresh
 * when a setter writes the field and calls notifyPropertyChanged with that field's BR id.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MsgNewPojo extends BaseObservable {

    @Bindable
    public String ctitile;
    @Bindable
    public String content;
    @Bindable
    public String time;

    @Bindable
    public String ctid;

    /**
     * Assigning ctitile or another public field directly skips the notification, so bound views
     * keep the old text until a rebind happens for some other reason.
     */
    public void setCtitile(String ctitile) {
        this.ctitile = ctitile;
        notifyPropertyChanged(BR.ctitile);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String cid;

    public void setCid(String cid) {
        this.cid = cid;
        notifyPropertyChanged(BR.cid);
    }
    @Bindable
    public int type;

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }
    @Bindable
    public boolean isread;

    public void setIsread(boolean isread) {
        this.isread = isread;
        notifyPropertyChanged(BR.isread);
    }
    @Bindable
    public int location;

    public void setLocation(int location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String congressid;
    @Bindable
    public String cmntyid;
}
