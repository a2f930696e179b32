package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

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
        notifyPropertyChanged(506);
    }

    public void setContent( String content) {
        this.content = content;
        notifyPropertyChanged(133);
    }

    /**
     * launchtime is kept as text, and no parsing happens here.
     */
    public void setLaunchtime( String launchtime) {
        this.launchtime = launchtime;
        notifyPropertyChanged(325);
    }



    /**
     * 474 is shared with the status setters of the other pojos.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(474);
    }

    public void setStatusdescription( String statusdescription) {
        this.statusdescription = statusdescription;
        notifyPropertyChanged(476);
    }

    public void setF_id( String f_id) {
        this.f_id = f_id;
        notifyPropertyChanged(185);
    }


}
