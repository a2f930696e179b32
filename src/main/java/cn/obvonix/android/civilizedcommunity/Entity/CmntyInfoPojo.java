/*
 * Observable community entry used both for community data and for list rows, where type serves as
 * the view flag and the titleText constructor builds a title row. Most bindable fields have a
 * setter that calls notifyPropertyChanged with the matching BR id. Because most fields are public,
 * direct writes skip that notification. getAcacheList rebuilds a list of these entries from a
 * cached JSON string with Gson.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyInfoPojo extends BaseObservable implements Serializable {
    @Bindable
    public String ctid;
    @Bindable
    public String ctname;
    @Bindable
    public String ctimg;
    @Bindable
    public String resident;
    /**
     * Default text set by the field initializer; Gson uses the no-arg constructor when one exists,
     * so an entry whose JSON lacks addr keeps this text.
     */
    @Bindable
    public String addr = "地址未知";
    @Bindable
    public int ctestatus;
    @Bindable
    public boolean ischecked;

    @Bindable
    public double lat;
    @Bindable
    public double lon;
    @Bindable
    public int cmntyidnfy;

    @Bindable
    public boolean isfocus;
    @Bindable
    public boolean isjoin;
    @Bindable
    public String cmntyid;//小区id
    @Bindable
    public String cmntyname;//小区名称
    @Bindable
    public String cmntyaddr;//小区地址
    @Bindable
    public int joinstatus;
    public boolean isbidenty;
    @Bindable
    public boolean ishome;
    /**
     * Private, so it is read through getTitleText and changed through setTitleText.
     */
    @Bindable
    private String titleText;
    @Bindable
    public int isCurrentCmnty;
    /**
     * 视图标志位
     **/
    @Bindable
    public int type;

    @Bindable
    public int followed;
    @Bindable
    public String cmntydistance;


    public boolean ishome() {
        return ishome;
    }

    public void setIshome(boolean ishome) {
        this.ishome = ishome;
        notifyPropertyChanged(BR.ishome);
    }

    /**
     * Builds a title row: only titleText and type are set, so every other field keeps its default,
     * including the addr placeholder.
     */
    public CmntyInfoPojo(String titleText, int type) {
        this.titleText = titleText;
        this.type = type;
    }




    public CmntyInfoPojo() {
    }

    @Bindable
    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
        notifyPropertyChanged(BR.ischecked);
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * Each setter writes the field before notifying its BR id, so listeners that read the property
     * on notification see the new value.
     */
    public void setCtid(String ctid) {
        this.ctid = ctid;
        notifyPropertyChanged(BR.ctid);
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
        notifyPropertyChanged(BR.ctname);
    }

    public void setCtimg(String ctimg) {
        this.ctimg = ctimg;
        notifyPropertyChanged(BR.ctimg);
    }

    public void setResident(String resident) {
        this.resident = resident;
        notifyPropertyChanged(BR.resident);
    }

    public void setAddr(String addr) {
        this.addr = addr;
        notifyPropertyChanged(BR.addr);
    }

    public void setCtestatus(int ctestatus) {
        this.ctestatus = ctestatus;
        notifyPropertyChanged(BR.ctestatus);
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);
    }

    public void setCmntyidnfy(int cmntyidnfy) {
        this.cmntyidnfy = cmntyidnfy;
        notifyPropertyChanged(BR.cmntyidnfy);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setCmntydistance(String cmntydistance) {
        this.cmntydistance = cmntydistance;
        notifyPropertyChanged(BR.cmntydistance);

    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    @Override
    public String toString() {
        return "CmntyInfoPojo{" +
                "ctid='" + ctid + '\'' +
                ", ctname='" + ctname + '\'' +
                ", ctimg='" + ctimg + '\'' +
                ", resident='" + resident + '\'' +
                ", ctestatus=" + ctestatus +
                ", lat=" + lat +
                ", lon=" + lon +
                ", cmntyidnfy=" + cmntyidnfy +
                '}';
    }

    /**
     * 将本地缓存的json数据转换为List<CmntyInfoPojo>列表
     *
     * @param saveStr 本地缓存json
     * @return 本地缓存转换成List<CmntyInfoPojo>列表
     */
    public static List<CmntyInfoPojo> getAcacheList(String saveStr) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<CmntyInfoPojo> at
        // runtime, so Gson builds CmntyInfoPojo elements rather than maps; a null string returns
        // null and malformed JSON throws JsonSyntaxException. Each element is a new object, so
        // views bound to earlier instances do not see these values.
        return new Gson().fromJson(saveStr, new TypeToken<ArrayList<CmntyInfoPojo>>() {
        }.getType());
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    public void setIsCurrentCmnty(int isCurrentCmnty) {
        this.isCurrentCmnty = isCurrentCmnty;
        notifyPropertyChanged(BR.isCurrentCmnty);
    }
}
