package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * Same vote fields as MeetVoteDatailPojo, but not Parcelable. voteitems and voteItemData are
 * separate lists.
 */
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

    public List<VoteitemsBean> voteitems;
    public List<ElectionitemsBean> electionitems;
    public List<VoteitemsBean> voteItemData;

    /**
     * Fires the same ids as the matching setters in MeetVoteDatailPojo, because the property names
     * are the same.
     */
    public void setCongressid(String congressid) {
        this.congressid = congressid;
        notifyPropertyChanged(126);
    }

    public void setVotecycleStr(String votecycleStr) {
        this.votecycleStr = votecycleStr;
        notifyPropertyChanged(562);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(503);
    }


    /**
     * Not observable, so changing status or title here does not refresh bound views, unlike
     * VoteitemsBean.
     */
    public static class ElectionitemsBean {

        public String voteId;
        public int status;
        public String title;

    }

    public static class VoteitemsBean extends BaseObservable {
        @Bindable
        public int status;
        @Bindable
        public String title;
        @Bindable
        public String voteId;

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(474);
        }


        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(506);
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
            notifyPropertyChanged(556);
        }
    }

}
