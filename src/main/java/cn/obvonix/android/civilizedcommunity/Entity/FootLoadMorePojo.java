/*
 * Observable footer state made of a status, a text and a line-visibility flag. Each setter stores
 * its value and then notifies its BR id.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class FootLoadMorePojo extends BaseObservable {
    @Bindable
    public int status;
    @Bindable public String text;
    @Bindable
    public boolean isShowLine;

    public void setText(String text) {
        this.text = text;
        // generated data binding id of "text"
        notifyPropertyChanged(BR.text);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

    /**
     * The setter is named setShowLine while the field is isShowLine. It still notifies
     * BR.isShowLine, the id generated for that field.
     */
    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        notifyPropertyChanged(BR.isShowLine);

    }
}
