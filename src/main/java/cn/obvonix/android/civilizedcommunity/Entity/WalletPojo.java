/*
 * Holds wallet balances for data binding: the three amounts and currentIdnfy are private with
 * @Bindable getters, and each setter calls notifyPropertyChanged with its BR id so bound views
 * refresh. The remaining public fields are plain and send no notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class WalletPojo extends android.databinding.BaseObservable {

    public String url;
    public String remain;
    public String offlineimcome;
    public int rank;
    public String cmntyname;
    /**
     * Starts at 1 under both constructors; changes go through setCurrentIdnfy so views bound to
     * BR.currentIdnfy update.
     */
    private int currentIdnfy = 1;
    private double totalmoney;
    private double crash;
    private double admoney;

    public WalletPojo() {

    }

    /**
     * Assigns the fields directly without notifying, which happens before any observer can have
     * registered.
     */
    public WalletPojo(double totalmoney, double crash, double admoney) {
        this.totalmoney = totalmoney;
        this.crash = crash;
        this.admoney = admoney;
    }

    @Bindable
    public int getCurrentIdnfy() {
        return currentIdnfy;
    }

    public void setCurrentIdnfy(int currentIdnfy) {
        this.currentIdnfy = currentIdnfy;
        notifyPropertyChanged(BR.currentIdnfy);
    }

    @Bindable
    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
        notifyPropertyChanged(BR.totalmoney);
    }

    @Bindable
    public double getCrash() {
        return crash;
    }

    public void setCrash(double crash) {
        this.crash = crash;
        notifyPropertyChanged(BR.crash);
    }

    @Bindable
    public double getAdmoney() {
        return admoney;
    }

    public void setAdmoney(double admoney) {
        this.admoney = admoney;
        notifyPropertyChanged(BR.admoney);
    }
}
