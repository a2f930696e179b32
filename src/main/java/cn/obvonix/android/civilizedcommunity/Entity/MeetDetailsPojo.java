/*
 * Observable model of a meeting's entrust details: meeting name and number, vote count, the
 * entrusted person's phone and name, area, total votes and area, and a list of Result rows. Only
 * name, number, count, phone and realname have notifying setters. Area is @Bindable but can only
 * be assigned directly.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class MeetDetailsPojo extends BaseObservable {


    @Bindable
    public String name;
    public int totalweight; //总票数
    public double totalarea; //总面积
    @Bindable
    public String count;
    @Bindable
    public String phone; //委托人手机号
    @Bindable
    public String realname; //委托人
    @Bindable
    public String area;
    public String lastmodifytime;
    @Bindable
    public String number;//会议编号
    public List<Result> result;

    /**
     * Each row repeats the outer bindable fields but has no setters, so changing a row field never
     * notifies bound views.
     */
    public static class Result extends BaseObservable {
        @Bindable
        public String name;
        @Bindable
        public String number;
        @Bindable
        public String count;
        @Bindable
        public String phone;
        @Bindable
        public String realname;
        @Bindable
        public String area;
    }

    /**
     * Each setter assigns first and then notifies its BR id.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(BR.realname);
    }
}
