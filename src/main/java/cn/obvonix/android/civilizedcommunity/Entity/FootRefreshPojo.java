/*
 * Observable footer of an int status and a text. Each setter stores its value and then calls
 * notifyPropertyChanged so bound views refresh, while direct field writes notify no one.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class FootRefreshPojo extends BaseObservable{
    @Bindable public int status;
    @Bindable
    public String text;

    public void setStatus(int status) {
        this.status = status;
        // generated data binding id of "status"
        notifyPropertyChanged(BR.status);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }
}
