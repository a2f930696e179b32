/*
 * Holds a community home payload with a narrower field set than CmntyHomePojo, adding follow, join
 * and vote-dialog flags. Unlike CmntyHomePojo, neither this class nor its nested beans are
 * Serializable. At the top level only identity notifies, through setIdentity.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyHomeV3Pojo extends BaseObservable {

    public String cmntyid;
    public String cmntyname;
    public boolean isfast; //快速申请
    public boolean isservice;//是否开启服务
    public String statusid;
    public boolean isfocus;//用户是否关注该社区
    public boolean isjoin;
    public int committeenumber;
    public int meetnumbers;//小区集结号
    public boolean haspocket;//是否开通小区钱包
    public int communitystatus;
    public String addr;
    public double lat;
    public double lon;
    public ReadstatusBean readstatus;
    public CongressinfoBean congressinfo;

    public List<LoopViewPojo> banners;//轮播图
    public List<MicroinfolistBean> microinfolist;
    public int noticecount;//未看公告

    public boolean committeein;
    @Bindable
    public int identity;
    public boolean isInitHeadDetailsData;


    public void setIdentity(int identity) {
        this.identity = identity;
        notifyPropertyChanged(BR.identity);
    }


    /**
     * Static nested, so it holds no reference to an enclosing object, unlike
     * CmntyHomePojo.Congressinfo.
     */
    public static class CongressinfoBean {
        public String congressid;
        public boolean isoption;
        public String noticeid;
        public int status;
        public String title;
        public boolean isShowVoteDialog;

    }

    /**
     * The only observable nested bean, so survey and notice badge counts bound to it can change in
     * place through these setters without rebuilding the parent.
     */
    public static class ReadstatusBean extends BaseObservable {
        @Bindable
        public int surveycount;
        @Bindable
        public int noticecount;

        public void setSurveycount(int surveycount) {
            this.surveycount = surveycount;
            notifyPropertyChanged(BR.surveycount);
        }

        public void setNoticecount(int noticecount) {
            this.noticecount = noticecount;
            notifyPropertyChanged(BR.noticecount);
        }
    }


    public static class MicroinfolistBean {

        public int microtype;
        public String title;

    }
}
