/*
 * Serializable, bindable set of commission, poundage and total amounts. It has no setters, so it
 * sends no change notifications.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class RpMoneyPojo extends BaseObservable implements Serializable{

    @Bindable
    public double commission;
    @Bindable
    public double poundage;
    @Bindable
    public double total;
}
