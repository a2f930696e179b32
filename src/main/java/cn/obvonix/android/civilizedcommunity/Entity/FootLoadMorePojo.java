package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FootLoadMorePojo extends BaseObservable {
    @Bindable
    public int status;
    @Bindable public String text;
    @Bindable
    public boolean isShowLine;

    public void setText(String text) {
        this.text = text;
        // generated data binding id of "text"
        notifyPropertyChanged(499);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(474);

    }

    /**
     * The setter name drops the "is". All three setters notify, so direct field writes are the
     * only silent path.
     */
    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        notifyPropertyChanged(266);

    }
}
