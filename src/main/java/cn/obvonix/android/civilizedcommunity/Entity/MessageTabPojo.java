/*
 * Observable state of one message tab: a badge count that refreshes bound views through
 * setMessageNumber, a select flag without a notifying setter, and label text.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MessageTabPojo extends BaseObservable {
    @Bindable
    public int messageNumber;
    @Bindable
    public boolean select;
    public String text;

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        notifyPropertyChanged(BR.messageNumber);
    }
}
