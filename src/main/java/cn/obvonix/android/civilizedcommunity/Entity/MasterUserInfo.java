/*
 * Adds name, identy, tag and an office-check flag to the subscription base. Only officecheck and
 * tag have notifying setters, so assigning name or identy raises no notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MasterUserInfo extends MasterSubscibePojo {
    @Bindable
    public String uguid;
    @Bindable
    public String name;  //姓名
    @Bindable
    public int identy;
    @Bindable
    public String tag; //标签
    @Bindable
    public boolean  officecheck; //是否身份被认证

    /**
     * Stores and then notifies BR.officecheck.
     */
    public void setOfficecheck(boolean officecheck) {
        this.officecheck = officecheck;
        notifyPropertyChanged(BR.officecheck);
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }
}
