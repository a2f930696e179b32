package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MsgNewPojo extends BaseObservable {

    @Bindable
    public String ctitile;
    @Bindable
    public String content;
    @Bindable
    public String time;

    @Bindable
    public String ctid;

    public void setCtitile(String ctitile) {
        this.ctitile = ctitile;
        // The integer is the data-binding field id for this property. It must equal the generated
        // id, or bound views refresh the wrong property or none. The same ids recur in other
        // classes for the same names.
        notifyPropertyChanged(158);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(133);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(503);
    }

    @Bindable
    public String cid;

    public void setCid(String cid) {
        this.cid = cid;
        notifyPropertyChanged(88);
    }
    @Bindable
    public int type;

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(523);
    }
    @Bindable
    public boolean isread;

    public void setIsread(boolean isread) {
        this.isread = isread;
        notifyPropertyChanged(299);
    }
    @Bindable
    public int location;

    public void setLocation(int location) {
        this.location = location;
        notifyPropertyChanged(342);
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
