/*
 * Exposes five observable properties (title, count, subtitle, desc and hint) through @Bindable
 * getters over private fields. Each setter stores its value first and then calls
 * notifyPropertyChanged with a generated BR id. A listener that reads a getter during that
 * callback therefore sees the new value.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class ObservableInfo extends BaseObservable {
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.input);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.first);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.center);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.last);
    }

    /**
     * The fields are declared after the accessors, and each stays null or 0 until its setter runs.
     */
    private String title;
    private int count;
    private String subtitle;
    private String desc;
    private String hint;

}
