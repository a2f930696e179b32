/*
 * Owner meeting home summary whose congress and launch times, titles, counts and wallet are plain
 * fields. Only launchtitle and launchid are bindable, and only their setters notify, so bound
 * views refresh for those two alone.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class OwnerMeetHomeDetailsPojo extends BaseObservable{



    public String congressendtime;
    public String congressid;
    public String congressstarttime;
    public String congresstitle;
    public String launchstarttime;
    public String launchendtime;
    @Bindable
    public String launchtitle;
    @Bindable
    public String launchid;

    public int congresscount;
    public int launchcount;

    public String wallet;

    public void setLaunchid(String launchid) {
        this.launchid = launchid;
        notifyPropertyChanged(BR.launchid);
    }

    public void setLaunchtitle(String launchtitle) {
        this.launchtitle = launchtitle;
        notifyPropertyChanged(BR.launchtitle);
    }
}
