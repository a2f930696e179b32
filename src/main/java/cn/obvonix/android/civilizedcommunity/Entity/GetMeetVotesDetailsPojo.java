/*
 * Holds a vote-detail record for data binding: the outer object carries summary fields plus a list
 * of Result rows, owner rows in OwnerList, and share entries typed from NoticePojo. Outer fields
 * are public and have no setters, so assigning them directly sends no change notification; only
 * Result announces edits, through its setters.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class GetMeetVotesDetailsPojo extends BaseObservable {
    @Bindable
    public String area;
    @Bindable
    public String name;
    @Bindable
    public String realname;
    @Bindable
    public List<Result> result;
    @Bindable
    public String statusdescription;
    @Bindable
    public String ticketno;
    @Bindable
    public String ticketsendtime;
    @Bindable
    public String ticketsstarttime;
    @Bindable
    public String title;
    @Bindable
    public String voteendtime;
    @Bindable
    public String votestarttime;
    @Bindable
    public int status;

    /**
     * Not marked bindable, so layouts cannot observe this value; it is plain data carried with the
     * record, as are the two lists below it.
     */
    public String confrid;
    public List<NoticePojo.Shareinfo> shareinfo;
    public List<OwnerList> ownerlist;


    /**
     * Each setter stores the value first and then notifies observers of that one property, so a
     * bound view reading it sees the new value.
     */
    public static class Result extends BaseObservable {
        @Bindable
        public String area;
        @Bindable
        public String realname;
        @Bindable
        public String ticketno;
        @Bindable
        public String statusdescription;
        @Bindable
        public int status;

        public void setArea(String area) {
            this.area = area;
            notifyPropertyChanged(BR.area);
        }

        public void setRealname(String realname) {
            this.realname = realname;
            notifyPropertyChanged(BR.realname);
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
            notifyPropertyChanged(BR.ticketno);
        }

        public void setStatusdescription(String statusdescription) {
            this.statusdescription = statusdescription;
            notifyPropertyChanged(BR.statusdescription);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }
    }


    /**
     * Plain holder with no observable support; changes to its fields are never announced to any
     * view.
     */
    public static class OwnerList {
        public String ownerid;
        public int togethers;
        public String build;
        public String room;
        public String contract;
        public String area;
    }

}
