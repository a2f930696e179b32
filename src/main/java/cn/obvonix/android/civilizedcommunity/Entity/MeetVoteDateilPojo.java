/*
 * Observable vote detail without Parcelable support. It has bindable congress id, time and cycle
 * text with notifying setters, plus plain times, ticket status and type, entrusted ticket count,
 * selection limits and three item lists. voteitems and voteItemData share the observable
 * VoteitemsBean type. electionitems uses the plain ElectionitemsBean, whose fields never notify.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class MeetVoteDateilPojo extends BaseObservable {

    @Bindable
    public String congressid;
    public String title;
    @Bindable
    public String time;

    @Bindable
    public String votecycleStr;

    public String starttime;
    public String endtime;
    public int ticketstatus;
    public int votecycle;
    public String selectOption;
    public int ticketType;
    public int  ticketCount;       //委托票数
    public int selectCount;

    /**
     * Elements here and in voteItemData are VoteitemsBean, so their setters can refresh bound
     * views.
     */
    public List<VoteitemsBean> voteitems;
    public List<ElectionitemsBean> electionitems;
    public List<VoteitemsBean> voteItemData;

    /**
     * Each setter assigns first and then notifies its BR id.
     */
    public void setCongressid(String congressid) {
        this.congressid = congressid;
        notifyPropertyChanged(BR.congressid);
    }

    public void setVotecycleStr(String votecycleStr) {
        this.votecycleStr = votecycleStr;
        notifyPropertyChanged(BR.votecycleStr);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }


    /**
     * Static holder with the same three fields as VoteitemsBean but no BaseObservable base.
     * Reassigning its status is not seen by bound views.
     */
    public static class ElectionitemsBean {

        public String voteId;
        public int status;
        public String title;

    }

    /**
     * Observable item. Each setter stores its value and then notifies, and setStatus is the path
     * that refreshes views bound to status.
     */
    public static class VoteitemsBean extends BaseObservable {
        @Bindable
        public int status;
        @Bindable
        public String title;
        @Bindable
        public String voteId;

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }


        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
            notifyPropertyChanged(BR.voteId);
        }
    }

}
