/*
 * Observable record of one person's vote in a meeting: id card, creation time, weight, number,
 * real name, households, meeting title, sign, share info and a list of per-item results. Setters
 * store their value and then call notifyPropertyChanged with the generated BR id. congresstitle
 * has no setter, so assigning it directly is not announced to bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class MeetVoteResultPojo extends BaseObservable {


    @Bindable
    public String idcard;
    @Bindable
    public String creatortime;
    @Bindable
    public String weight;
    @Bindable
    public String number;
    @Bindable
    public String realname;
    @Bindable
    public String households;

    @Bindable
    public String congresstitle;
    @Bindable
    public String sign;
    public List<NoticePojo.Shareinfo> shareinfo;
    /**
     * setVoteResults notifies only when the list reference is replaced. Adding to or removing from
     * the same plain List raises nothing.
     */
    @Bindable
    public List<VoteResultsBean> voteResults;

    public void setCreatortime(String creatortime) {
        this.creatortime = creatortime;
        notifyPropertyChanged(BR.creatortime);
    }

    public void setHouseholds(String households) {
        this.households = households;
        notifyPropertyChanged(BR.households);
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyPropertyChanged(BR.idcard);
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(BR.realname);
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(BR.sign);
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyPropertyChanged(BR.weight);
    }

    /**
     * Replacing the list object is the change that bound views hear about.
     */
    public void setVoteResults(List<VoteResultsBean> voteResults) {
        this.voteResults = voteResults;
        notifyPropertyChanged(BR.voteResults);
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    public static class VoteResultsBean extends BaseObservable {

        @Bindable
        public int order;
        @Bindable
        public String position;
        @Bindable
        public String result;
        @Bindable
        public String voteTitle;
        @Bindable
        public int status;
        @Bindable
        public String memberId;

        public void setResult(String result) {
            this.result = result;
            notifyPropertyChanged(BR.result);
        }

        public void setVoteTitle(String voteTitle) {
            this.voteTitle = voteTitle;
            notifyPropertyChanged(BR.voteTitle);
        }



        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }
    }

    public static class Shareinfo extends BaseObservable  implements Serializable {

        public String title;
        public String description;
        public String url;
        public String icon;
        public String name;
    }
}
