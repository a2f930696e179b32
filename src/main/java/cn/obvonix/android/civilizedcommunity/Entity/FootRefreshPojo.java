package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Both fields have notifying setters. Assign through them so the bound view refreshes.
 */
public class FootRefreshPojo extends BaseObservable{
    @Bindable public int status;
    @Bindable
    public String text;

    public void setStatus(int status) {
        this.status = status;
        // generated data binding id of "status"
        notifyPropertyChanged(474);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(499);
    }
}
