/*
 * Serializable, observable detail record for one business, holding contact and address text,
 * counts, coordinates, images, service areas and settled communities. String fields used by
 * bindings start as empty strings, so bound text reads empty rather than null until data arrives.
 * Some fields have setters that fire BR ids, and the rest change only by direct assignment.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class BusinessDetailsPojo extends BaseObservable implements Serializable {

    public String intro;
    public String uguid = "";
    public int picturecount;
    public double longitude;
    public double latitude;
    public int totalcount;

    @Bindable
    public int redpocketcount;
    @Bindable
    public int commentcount;
    @Bindable
    public String addr = "";
    @Bindable
    public String commercialid = "";
    @Bindable
    public String busname = "";
    @Bindable
    public String label;
    @Bindable
    public String tel = "";
    @Bindable
    public String phone = "";
    @Bindable
    public String servicearea;
    @Bindable
    public String commentCountStr = "";
    @Bindable
    public String introduction = "";
    @Bindable
    public String typeStr = "";
    /**
     * type is the raw int, and typeStr is a separate display string set through setTypeStr.
     * Nothing here derives one from the other.
     */
    public int type;
    @Bindable
    public List<CommerImageItem> imgs;
    public int f_id;
    @Bindable
    public List<ServiceAreaItem> serviceareas;
    @Bindable
    public List<SettledCommunityItem> settledcommunities;

    public void setBusname(String busname) {
        this.busname = busname;
        notifyPropertyChanged(BR.busname);
    }

    public void setAddr(String addr) {
        this.addr = addr;
        notifyPropertyChanged(BR.addr);
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(BR.tel);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        notifyPropertyChanged(BR.introduction);
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
        notifyPropertyChanged(BR.typeStr);
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
        notifyPropertyChanged(BR.commentCountStr);
    }

    /**
     * These are inner, non-static classes, so each instance holds a reference to an enclosing
     * BusinessDetailsPojo. Serializing one also serializes that enclosing object.
     */
    public class CommerImageItem extends BaseObservable implements Serializable {
        @Bindable
        public String imgid;
        @Bindable
        public String url;
        @Bindable
        public int order;
    }

    public class ServiceAreaItem extends BaseObservable implements Serializable{
        @Bindable
        public int status;
        @Bindable
        public String areaname;
        public String id;
    }

    public class SettledCommunityItem extends BaseObservable implements Serializable{
        @Bindable
        public String cmntyname;
        @Bindable
        public String cmntyid;

        @Bindable
        public String avatar;
        @Bindable
        public int status;
    }
}
