/*
 * Holds one vote record for data binding and Java serialization: extending BaseObservable lets
 * each notifying setter call notifyPropertyChanged with the generated BR id so bound views
 * refresh. Public fields such as counts, voteid and ownerlist are read and written directly and
 * send no notification. The record carries a list of VotesBean items, themselves observable, and a
 * list of OwnerList entries.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class VotesPojo extends android.databinding.BaseObservable implements Serializable {

    /**
     * Not bindable; setVotes swaps the reference without notifying, so bound views are not told of
     * a new list.
     */
    private List<VotesBean> votes;
    @Bindable
    private int count;
    @Bindable
    private String confrid;
    /**
     * The plain public fields below bypass the observable mechanism; assigning them never triggers
     * a view refresh.
     */
    public int counts;
    public String voteid;
    public String idcard;
    public String realname;
    public String room;
    public String build;
    public String area;
    public String signimg;
    public String votecount;
    public String votedate;
    public List<OwnerList> ownerlist;
    @Bindable
    private int status;
    @Bindable
    public int outtime;
    @Bindable
    private String surplusTime;//剩余时间
    @Bindable
    private String voteendtime;
    @Bindable
    private String votestarttime;
    @Bindable
    private String time;//投票时间大文本
    @Bindable
    private boolean isShowTvSign;//是否显示签名
    @Bindable
    private String fragmentTitle;
    @Bindable
    private int fragmentType;

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value only; no property-change notification is sent, unlike setCount and the time
     * setters.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
        notifyPropertyChanged(BR.surplusTime);
    }

    public int getOuttime() {
        return outtime;
    }

    public void setOuttime(int outtime) {
        this.outtime = outtime;
        notifyPropertyChanged(BR.outtime);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public boolean getIsShowTvSign() {
        return isShowTvSign;
    }

    /**
     * The setter name drops the is prefix, but the notification uses BR.isShowTvSign, the id
     * generated from the field name, so views bound to isShowTvSign update.
     */
    public void setShowTvSign(boolean showTvSign) {
        isShowTvSign = showTvSign;
        notifyPropertyChanged(BR.isShowTvSign);
    }

    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
        notifyPropertyChanged(BR.fragmentTitle);
    }

    public String getVotestarttime() {
        return votestarttime;
    }

    public void setVotestarttime(String votestarttime) {
        this.votestarttime = votestarttime;
        notifyPropertyChanged(BR.votestarttime);
    }

    public String getVoteendtime() {
        return voteendtime;
    }

    public void setVoteendtime(String voteendtime) {
        this.voteendtime = voteendtime;
        notifyPropertyChanged(BR.voteendtime);
    }

    public String getConfrid() {
        return confrid;
    }

    public void setConfrid(String confrid) {
        this.confrid = confrid;
        notifyPropertyChanged(BR.confrid);
    }

    public List<VotesBean> getVotes() {
        return votes;
    }


    public void setVotes(List<VotesBean> votes) {
        this.votes = votes;
    }

    public int getCount() {
        return count;
    }

    public int getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(int fragmentType) {
        this.fragmentType = fragmentType;
        notifyPropertyChanged(BR.fragmentType);
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }


    /**
     * Plain holder for one owner's contact details; not observable, so edits never reach bound
     * views.
     */
    public static class OwnerList {
        public String name;
        public String phone;
        public String idcard;
    }

    /**
     * Non-static inner class: each instance holds a reference to its enclosing VotesPojo, so it
     * must be created from one, and Java serialization also writes that outer object.
     */
    public class VotesBean extends android.databinding.BaseObservable implements Serializable {

        /**
         * voteresult and type are plain fields; only the three bindable fields below notify on
         * change.
         */
        public int voteresult;
        public int type;

        @Bindable
        private String voteid;
        @Bindable
        private int votetype;
        @Bindable
        private String votename;

        public String getVotename() {
            return votename;
        }

        public void setVotename(String votename) {
            this.votename = votename;
            notifyPropertyChanged(BR.votename);
        }

        public String getVoteid() {
            return voteid;
        }

        public void setVoteid(String voteid) {
            this.voteid = voteid;
            notifyPropertyChanged(BR.voteid);
        }

        public int getVotetype() {
            return votetype;
        }

        public void setVotetype(int votetype) {
            this.votetype = votetype;
            notifyPropertyChanged(BR.votetype);
        }

    }
}
