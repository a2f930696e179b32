/*
 * Observable list item for one entry: six public @Bindable fields, each with a setter that stores
 * the value and then notifies the binding layer with the matching BR id. Writing a field directly
 * skips that notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class ConfrenceListPojo extends BaseObservable{
    @Bindable
    public String title;
    @Bindable
    public String content;
    @Bindable public String launchtime;
    @Bindable
    public String f_id;

    @Bindable
    public int status;
    @Bindable
    public String statusdescription;



    public void setTitle( String title) {
        this.title = title;
        // generated data binding id of "title"
        notifyPropertyChanged(BR.title);
    }

    public void setContent( String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setLaunchtime( String launchtime) {
        this.launchtime = launchtime;
        notifyPropertyChanged(BR.launchtime);
    }



    /**
     * status is an int and statusdescription is a separate string. Their setters notify
     * independently, so changing one does not refresh views bound to the other.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setStatusdescription( String statusdescription) {
        this.statusdescription = statusdescription;
        notifyPropertyChanged(BR.statusdescription);
    }

    public void setF_id( String f_id) {
        this.f_id = f_id;
        notifyPropertyChanged(BR.f_id);
    }


}
