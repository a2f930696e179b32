/*
 * Bindable user entry whose six fields each have a setter that assigns the value and then calls
 * notifyPropertyChanged with the matching BR id, so that views bound to that property refresh.
 * Writing a field directly skips the notification, so changes meant to reach the screen must go
 * through the setters.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class AssemblyUserInfo extends BaseSupportPojo {

    @Bindable
    public String uguid;
    public void setUguid(String uguid){
        this.uguid = uguid;
        notifyPropertyChanged(BR.uguid);
    }

    @Bindable
    public String tag;
    public void setTag(String tag){
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    @Bindable
    public boolean officalcheck;
    public void setOfficalcheck(boolean officalcheck){
        this.officalcheck = officalcheck;
        notifyPropertyChanged(BR.officalcheck);
    }

    @Bindable
    public String name;
    public void setName(String name){
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String authentication;
    public void setAuthentication(String authentication){
        this.authentication = authentication;
        notifyPropertyChanged(BR.authentication);
    }

    @Bindable
    public String createtime;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(BR.createtime);
    }

}
