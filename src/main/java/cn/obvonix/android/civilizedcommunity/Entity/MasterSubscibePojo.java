/*
 * Base for the master models in this package. It holds actor id, user guid, actor flag and
 * subscription flag. notifyPropertyChanged comes through BaseSupportPojo.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MasterSubscibePojo extends BaseSupportPojo {

    @Bindable
    public String actorid;
    @Bindable
    public String uguid;
    @Bindable
    public boolean isactor; //是否是名人 false为名人返回管理员
    @Bindable
    public boolean issubscribe;  //是否被订阅    false为未订阅




    /**
     * The notifying path for subscription changes. MasterListTopPojo overrides it with the same
     * steps.
     */
    public void setIssubscribe(boolean issubscribe) {
        this.issubscribe = issubscribe;
        notifyPropertyChanged(BR.issubscribe);
    }
}
