/*
 * Holds four text values, t1 to t4, for data binding, plus four plain string fields. setT1 to
 * setT4 store the value and raise the matching BR id so bound views refresh. Writing the public t
 * fields directly, or changing the plain fields, sends no notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class QucikAuthCheckoutPhonePojo extends BaseObservable {

    @Bindable
    public String t1;
    @Bindable
    public String t2;
    @Bindable
    public String t3;
    @Bindable
    public String t4;

    public String cmntyName;
    public String startPhone;
    public String endPhone;
    public String build;




    public void setT1(String t1) {
        this.t1 = t1;
        notifyPropertyChanged(BR.t1);
    }

    public void setT2(String t2) {
        this.t2 = t2;
        notifyPropertyChanged(BR.t2);
    }

    public void setT3(String t3) {
        this.t3 = t3;
        notifyPropertyChanged(BR.t3);
    }

    public void setT4(String t4) {
        this.t4 = t4;
        notifyPropertyChanged(BR.t4);
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getT4() {
        return t4;
    }
}
