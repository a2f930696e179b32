/*
 * Bindable summary for a property: plain fields plus monthtotal, whose setter notifies
 * BR.monthtotal, while writing the public field directly notifies nothing.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class PropertyHomePojo extends BaseObservable {

    public String title;
    public String propertyname;

    public boolean joined;
    public int rank;
    public String propertycmntyid;
    public String topname;
    public String topcmntyname;

    public void setMonthtotal(int monthtotal) {
        this.monthtotal = monthtotal;
        notifyPropertyChanged(BR.monthtotal);
    }

    //所得积分
    @Bindable public int monthtotal;


}
