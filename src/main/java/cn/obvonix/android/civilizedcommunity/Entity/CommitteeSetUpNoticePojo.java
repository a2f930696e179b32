/*
 * Observable notice form of five public string fields. Each setter stores its value and then fires
 * notifyPropertyChanged with that field's BR id, so views bound to that property refresh.
 * Assigning a field directly skips the notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class CommitteeSetUpNoticePojo extends BaseObservable{
    @Bindable
    public String title;
    @Bindable
    public String content;
    @Bindable
    public String contactName;
    @Bindable
    public String contactPhone;
    @Bindable
    public String address;


    public void setTitle(String title) {
        this.title = title;
        // generated data binding id of "title"
        notifyPropertyChanged(BR.title);
    }

    /**
     * Follows the same pattern as setTitle. The notification comes after the assignment so
     * observers read the new value.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
        notifyPropertyChanged(BR.contactName);
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(BR.contactPhone);
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }
}
