/*
 * Observable holder for the limits and fees of a red packet form: commission, poundage, count
 * bounds, a per-packet minimum and total bounds, plus a tip id and text. Each setter stores its
 * value and raises its BR id, and the getters carry @Bindable so layouts can read them. It also
 * implements Serializable, so the whole object can go through Java serialization.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class RPPrimaryPojo extends BaseObservable implements Serializable {

    /**
     * Public, so a direct write skips the notification that setCommission sends.
     */
    public double commission;
    private double poundage;
    private int numbermin;
    private int numbermax;
    private double pocketmin;
    private double totalmin;
    private double totalmax;
    /**
     * tipid and tipcontent have no setters or notifications and are left out of toString.
     */
    public String tipid;
    public String tipcontent;


    @Bindable
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
        notifyPropertyChanged(BR.commission);
    }

    @Bindable
    public double getPoundage() {
        return poundage;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
        notifyPropertyChanged(BR.poundage);
    }

    @Bindable
    public int getNumbermin() {
        return numbermin;
    }

    public void setNumbermin(int numbermin) {
        this.numbermin = numbermin;
        notifyPropertyChanged(BR.numbermin);
    }

    @Bindable
    public int getNumbermax() {
        return numbermax;
    }


    public void setNumbermax(int numbermax) {
        this.numbermax = numbermax;
        notifyPropertyChanged(BR.numbermax);
    }

    @Bindable
    public double getPocketmin() {
        return pocketmin;
    }

    public void setPocketmin(double pocketmin) {
        this.pocketmin = pocketmin;
        notifyPropertyChanged(BR.pocketmin);
    }

    @Bindable
    public double getTotalmin() {
        return totalmin;
    }

    public void setTotalmin(double totalmin) {
        this.totalmin = totalmin;
        notifyPropertyChanged(BR.totalmin);
    }

    @Bindable
    public double getTotalmax() {
        return totalmax;
    }

    public void setTotalmax(double totalmax) {
        this.totalmax = totalmax;
        notifyPropertyChanged(BR.totalmax);
    }

    /**
     * Lists only the seven numeric fields, in declaration order.
     */
    @Override
    public String toString() {
        return "RPPrimaryPojo{" +
                "commission=" + commission +
                ", poundage=" + poundage +
                ", numbermin=" + numbermin +
                ", numbermax=" + numbermax +
                ", pocketmin=" + pocketmin +
                ", totalmin=" + totalmin +
                ", totalmax=" + totalmax +
                '}';
    }
}
