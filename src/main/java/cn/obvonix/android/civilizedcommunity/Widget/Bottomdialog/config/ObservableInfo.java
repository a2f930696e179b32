package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ObservableInfo extends BaseObservable {
    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Each setter passes a fixed literal id to notifyPropertyChanged. Bound views refresh only
     * when that id equals the one data binding generated for the property, so the literals must be
     * kept in step with the generated ids.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(254);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(319);
    }

    private String title;
    private int count;
    private String subtitle;
    private String desc;
    private String hint;

}
