/*
 * Bindable record for a property company's detail view: plain fields for name, logo, rank and
 * membership, three counters that notify bound views through their setters, and a member list
 * whose entries track their own like state.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class PropertyDetailsPojo extends BaseObservable {

    public int month;
    public String logo;
    public String title;
    public String propertyname;
    public boolean joined;
    public int rank;
    public String propertycmntyid;
    public String topname;
    public String topcmntyname;
    public String cmntyname;

    /**
     * supportcount, total and monthtotal are also public, so assigning a field directly skips
     * notifyPropertyChanged; use the setters when a bound view must update.
     */
    public void setSupportcount(int supportcount) {
        this.supportcount = supportcount;
        notifyPropertyChanged(BR.supportcount);
    }

    @Bindable public int supportcount;

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    @Bindable public int total;

    public void setMonthtotal(int monthtotal) {
        this.monthtotal = monthtotal;
        notifyPropertyChanged(BR.monthtotal);
    }
    @Bindable public int monthtotal;

    //简介
    public String introduce;

    public List<MemberlistBean> memberlist;

    /**
     * Each member is itself observable; setIslike and setLikecount notify separately, so a like
     * toggle that changes both raises two notifications.
     */
    public static class MemberlistBean extends BaseObservable {
        public String duty;
        public String avatar;
        public String name;
        public String phone;

        public void setIslike(boolean islike) {
            this.islike = islike;
            notifyPropertyChanged(BR.islike);
        }

        @Bindable public boolean islike;

        public void setLikecount(int likecount) {
            this.likecount = likecount;
            notifyPropertyChanged(BR.likecount);
        }
        @Bindable public int likecount;
        public String memberid;
    }


}
