/*
 * Bindable model of one red packet's detail: sender, community, counts, status, money totals,
 * times and flags, with a GetRedPacketConfig and a result list of individual grabs. The class
 * raises no change notifications itself, because it has no setters. Each Result row repeats the
 * same pattern for one receiver.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;

import java.util.List;

public class RpDetailPojo  extends BaseObservable{


    @Bindable
    public String title;
    @Bindable
    public String name;
    @Bindable
    public String avatar;
    @Bindable
    public String cmntyname;
    @Bindable
    public String cmntyid;
    /**
     * Starts at 0, so an unset value binds as zero.
     */
    @Bindable
    public double cmntymoney = 0;
    @Bindable
    public int category;
    //抢到了，。。。个
    @Bindable
    public int getpocketnumber;
    //红包总个数
    @Bindable
    public int pocketnumber;
    @Bindable
    public int pocketstatus;
    @Bindable
    public int pockettype;
    //被获取的金额
    @Bindable
    public double hasgetmoney;
    @Bindable
    public double totalmoney;
    @Bindable
    public String pocketid;
    @Bindable
    public String pockettitle;
    //是否服务
    @Bindable
    public boolean isservice;
    @Bindable
    public String guid;
    @Bindable
    public String sendtime;
    @Bindable
    public String endtime;
    @Bindable
    public boolean isad;
    public boolean iscommercial;
    public String commercialid;
    @Bindable
    public double mymoney;

    @Bindable
    public GetRedPacketConfig redConifg;
    @Bindable
    public List<Result> result;

    public static class Result extends BaseObservable{
        @Bindable
        public String cmntyname;
        //抢到的红包的标题
        public String pockettitle;
        @Bindable
        public String usernickname;
        @Bindable
        public String userimg;
        //用户 guid
        @Bindable
        public String guid;
        @Bindable
        public boolean isbest;
        @Bindable
        public String gettime;
        @Bindable
        public double getmoney;
        @Bindable
        public boolean isme;
        @Bindable
        public String description;
        @Bindable
        public double cmntymoney;

    }
}
