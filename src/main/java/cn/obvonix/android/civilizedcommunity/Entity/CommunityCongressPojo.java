/*
 * Holds the state of one community congress as public fields for data binding. Only title,
 * description, cansign, hasticket and congressstatus have setters that notify observers.
 * votepercent and votedcount are @Bindable but have no setter here, and the remaining fields are
 * plain data. A bound view therefore updates at once only when one of those five setters is used.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class CommunityCongressPojo extends BaseObservable{

    public int status;
    public boolean isvoting;
    /**
     * onlineimcome is numeric while offlineimcome is a string, so the two cannot be summed without
     * parsing.
     */
    public double onlineimcome;
    public String offlineimcome;
    @Bindable
    public String title;
    @Bindable
    public boolean cansign;
    public String congressid;
    @Bindable
    public boolean hasticket;
    public boolean voterightpublished;
    @Bindable
    public String description;
    public int launchcongresscount;
    public int congresscount;
    public int ticketcount;
    public boolean isfirst;
    public String noticeid;
    @Bindable
    public int congressstatus;

    @Bindable
    public String votepercent;

    @Bindable
    public int votedcount;



    public void setDescription( String description) {
        this.description = description;
        // generated data binding id of "description"
        notifyPropertyChanged(BR.description);
    }

    public void setTitle( String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setCansign(boolean cansign) {
        this.cansign = cansign;
        notifyPropertyChanged(BR.cansign);
    }

    public void setHasticket(boolean hasticket) {
        this.hasticket = hasticket;
        notifyPropertyChanged(BR.hasticket);
    }


    public void setCongressstatus(int congressstatus) {
        this.congressstatus = congressstatus;
        notifyPropertyChanged(BR.congressstatus);
    }
}
