/*
 * Holds the community home payload as public fields, with nested Serializable types for notices,
 * congress info, micro entries, read status and lecturers. Four fields are bindable, and each of
 * them has a setter that calls notifyPropertyChanged with its BR id, so bound views update only
 * when those setters are used. The Readstatus counts feed the unread badges built by
 * CmntyHomeLocalData.getCmntyHomeLocalDataOfViewPage.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyHomePojo extends BaseObservable implements Serializable {
    public int status;
    public String statusid;
    public String cmntyid;
    public String cmntyname;
    public String addr;

    /**
     * Congressinfo is a non-static inner class, so each instance keeps a reference to its
     * enclosing CmntyHomePojo and can only be created through one; Java serialization of it also
     * writes that outer object.
     */
    public Congressinfo congressinfo;
    public List<LoopViewPojo> banners;//轮播图
    public ArrayList<String> textList;
    public String cmntymoney;
    public String noticeid;//公告id
    public LecturersBean lecturers;
    public List<NoticePojo> noticelist;//公告列表
    public List<CmntyGroupPojo> groups;

    public int noticecount;
    public List<Microinfo> microinfolist;
    public int communitystatus;//首页显示状态
    @Bindable
    public int identity;

    @Bindable
    public int joinstatus;

    @Bindable
    public String cmntyStatusText;
    @Bindable
    public String cmntyStatusButtonText;


    public boolean isfast; //快速申请
    public boolean isservice;//是否开启服务

    public boolean committeein;
    public int meetnumbers;//小区集结号
    public int committeenumber;
    public boolean haspocket;//是否开通小区钱包
    /**
     * Left null unless assigned; the view-page builder checks for null before reading surveycount
     * and noticecount and otherwise leaves both badges at 0.
     */
    public Readstatus readstatus;
    public boolean isInitHeadData;
    public boolean isInitHeadDetailsData;
    public boolean haslecturers;//是否显示专家讲坛
    public double lat;
    public double lon;

    /**
     * These four setters, not direct field writes, are what make bound views refresh.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
        notifyPropertyChanged(BR.identity);
    }

    public void setJoinstatus(int joinstatus) {
        this.joinstatus = joinstatus;
        notifyPropertyChanged(BR.joinstatus);
    }

    public void setCmntyStatusText(String cmntyStatusText) {
        this.cmntyStatusText = cmntyStatusText;
        notifyPropertyChanged(BR.cmntyStatusText);
    }

    public void setCmntyStatusButtonText(String cmntyStatusButtonText) {
        this.cmntyStatusButtonText = cmntyStatusButtonText;
        notifyPropertyChanged(BR.cmntyStatusButtonText);
    }
    public static class NoticePojo implements Serializable {
        public String title;
        public String noticeid;
        public String date;
        public int type;

    }

    public class Congressinfo implements Serializable {
        public String congressid;
        public boolean isoption;
        public String noticeid;
        public int status;

    }

    public static class Microinfo implements Serializable {
        public int microtype;
        public String title;
    }

    public static class Readstatus implements Serializable {
        public int surveycount;
        public int noticecount;
    }

    public static class LecturersBean implements Serializable {
        public String phone;
        public String url;
        public String lectid;
        public String name;
        public String title;
        public String pic;
        public List<String> tags;

    }
}
