/*
 * Observable, Parcelable model of one meeting vote: times, status, title, cycle, selection limits,
 * phone and ticket details, share info, and two lists of Voteitems for motions and elections.
 * Bindable congress id, cycle text and time have setters that notify. writeToParcel and the Parcel
 * constructor must stay in step: CREATOR rebuilds the outer object, and Voteitems.CREATOR rebuilds
 * each list element. Only a subset of fields travels through a parcel, in both the outer class and
 * Voteitems.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class MeetVoteDatailPojo extends BaseObservable implements Parcelable {

    public String endtime;
    public String starttime;
    public int ticketstatus;
    public String title;
    public int votecycle;
    @Bindable
    public String congressid;
    @Bindable
    public String votecycleStr;
    @Bindable
    public String time;
    public String selectOption;  //最多选取
    public int selectCount;      //最多选取个数
    public boolean isfirst;
    public String checkphone;
    public String ticketnumber;
    public int remaintime;
    /**
     * Not written to the parcel. A copy rebuilt from a parcel has it null.
     */
    public List<NoticePojo.Shareinfo> shareinfo;

    /**
     * Declared as ArrayList, which is the type createTypedArrayList returns when these lists are
     * read back.
     */
    public ArrayList<Voteitems> voteitems;
    public ArrayList<Voteitems> electionitems; //选举投票

    /**
     * votecycleStr is a String kept separately from the int votecycle, and nothing here derives
     * one from the other.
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
     * One ballot item. Its bindable fields are status, title, build, voteId and position. It also
     * has plain type, checkStatus, category fields, memberid and xuan. The two category
     * constructors let the same class stand for a category entry.
     */
    public static class Voteitems extends BaseObservable implements Parcelable {
        @Bindable
        public int status; //1为选中  0为没选中
        @Bindable
        public String title;
        @Bindable
        public String build;
        @Bindable
        public String voteId;
        @Bindable
        public String position;

        public int type;
        /**
         * The field initialiser runs before every constructor body, including the Parcel one. So
         * checkStatus is 1 on every path until reassigned.
         */
        public int checkStatus=1;

        public Voteitems() {
        }

        /**
         * Builds a category entry. categoryType becomes 1, while status stays 0, title and voteId
         * stay null, and xuan stays null.
         */
        public Voteitems(String categoryName, int categoryRes, int categoryKind) {
            this.categoryName = categoryName;
            this.categoryRes = categoryRes;
            this.categoryType = 1;
        }

        public String categoryName;
        public int categoryRes;
        public int categoryType;
        public String memberid; //议案的id 投票传的id
        public String xuan;  //x（选的哪一个）t（特邀的意见）

        /**
         * Same as the three-argument form but also stores the xuan marker.
         */
        public Voteitems(String categoryName, int categoryRes, int categoryKind, String xuan) {
            this.categoryName = categoryName;
            this.categoryRes = categoryRes;
            this.categoryType = 1;
            this.xuan = xuan;
        }

        /**
         * Reads status, title and voteId in the order writeToParcel writes them. Every other field
         * keeps its initial value, so checkStatus is 1 and build, position, memberid, xuan and the
         * category fields are null or 0.
         */
        protected Voteitems(Parcel in) {
            this.status = in.readInt();
            this.title = in.readString();
            this.voteId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only these three values enter the parcel. A new field must be written here and read at
         * the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.title);
            dest.writeString(this.voteId);
        }

        /**
         * The outer class passes this creator to createTypedArrayList to rebuild voteitems and
         * electionitems.
         */
        public static final Parcelable.Creator<Voteitems> CREATOR = new Parcelable.Creator<Voteitems>() {
            @Override
            public Voteitems createFromParcel(Parcel source) {
                return new Voteitems(source);
            }

            @Override
            public Voteitems[] newArray(int size) {
                return new Voteitems[size];
            }
        };

        /**
         * Assigns and then notifies BR.status. For example, setStatus(1) marks the item selected
         * and refreshes views bound to status.
         */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten scalar values and then the two item lists; writeTypedList accepts a null list.
     * isfirst, checkphone, ticketnumber, remaintime and shareinfo are not written, so a rebuilt
     * copy has false, null, null, 0 and null for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endtime);
        dest.writeString(this.starttime);
        dest.writeInt(this.ticketstatus);
        dest.writeString(this.title);
        dest.writeInt(this.votecycle);
        dest.writeString(this.selectOption);
        dest.writeInt(this.selectCount);
        dest.writeString(this.congressid);
        dest.writeString(this.votecycleStr);
        dest.writeString(this.time);
        dest.writeTypedList(this.voteitems);
        dest.writeTypedList(this.electionitems);
    }

    /**
     * Leaves every field at its default, so both item lists are null until assigned.
     */
    public MeetVoteDatailPojo() {
    }

    /**
     * Must read exactly in write order: endtime, starttime, ticketstatus, title, votecycle,
     * selectOption, selectCount, congressid, votecycleStr, time, then voteitems and electionitems.
     * A mismatch would shift every later value. createTypedArrayList returns null where a null
     * list was written.
     */
    protected MeetVoteDatailPojo(Parcel in) {
        this.endtime = in.readString();
        this.starttime = in.readString();
        this.ticketstatus = in.readInt();
        this.title = in.readString();
        this.votecycle = in.readInt();
        this.selectOption = in.readString();
        this.selectCount = in.readInt();
        this.congressid = in.readString();
        this.votecycleStr = in.readString();
        this.time = in.readString();
        this.voteitems = in.createTypedArrayList(Voteitems.CREATOR);
        this.electionitems = in.createTypedArrayList(Voteitems.CREATOR);
    }

    /**
     * Parcelable requires this creator, which delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MeetVoteDatailPojo> CREATOR = new Parcelable.Creator<MeetVoteDatailPojo>() {
        @Override
        public MeetVoteDatailPojo createFromParcel(Parcel source) {
            return new MeetVoteDatailPojo(source);
        }

        @Override
        public MeetVoteDatailPojo[] newArray(int size) {
            return new MeetVoteDatailPojo[size];
        }
    };
}
