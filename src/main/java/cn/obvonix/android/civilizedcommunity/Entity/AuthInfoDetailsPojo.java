/*
 * Holds an owner's authentication details and turns them into label and value rows for display.
 * getAuthInfoDetailsList rebuilds two lists on each call. Filled fields go to the returned list,
 * with names, ID numbers and phone masked through StringUtils. Empty required fields go to a
 * second list, read by getNotAuthInfoDetailsList. That getter must be called after
 * getAuthInfoDetailsList, because the list is null before the first build.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class AuthInfoDetailsPojo {

    public int status;
    public String reason;
    public String name;
    public String idcard;
    public String builder;
    public String room;
    public String area;
    public String cmntyname;
    public String contract;
    public int togethers;
    public String comname;
    public String comicard;
    public String comphone;
    public String idphoto1;
    public String idphoto2;
    public String handidphoto1;
    public String handidphoto2;
    public String contractphoto;
    public boolean realnameauth;

    List<AuthInfoDetailsListPojo> hasAuthInfoList;
    List<AuthInfoDetailsListPojo> notAuthInfoList;

    /**
     * Row order is fixed: name, ID number, building, room, area, contract number, co-owner count,
     * then the three co-owner fields. An empty room adds a row titled 房号 with empty info to
     * notAuthInfoList. An empty contract adds its row with the prompt text instead. An empty
     * comname adds no row anywhere.
     */
    public List<AuthInfoDetailsListPojo> getAuthInfoDetailsList() {
        hasAuthInfoList = new ArrayList<>();
        notAuthInfoList = new ArrayList<>();


        setUpAuthInfo(StringUtils.maskName(name), "业主姓名", true, "");
        setUpAuthInfo(StringUtils.maskIdCard(idcard), "业主证件号", true, "");

        setUpAuthInfo(builder, "栋号", true, "");
        setUpAuthInfo(room, "房号", true, "");
        setUpAuthInfo(area, "面积", true, "");

        setUpAuthInfo(contract, "有效编号", true, "请输入您的房产证/合同号/产权证号");

        // The co-owner count row bypasses setUpAuthInfo, so it is always added, and togethers 0
        // shows as "0".
        AuthInfoDetailsListPojo togethersPojo = new AuthInfoDetailsListPojo();
        togethersPojo.name = "共有人数";
        togethersPojo.info = "" + togethers;
        hasAuthInfoList.add(togethersPojo);

        setUpAuthInfo(StringUtils.maskName(comname), "共有人姓名", false, "");
        setUpAuthInfo(StringUtils.maskIdCard(comicard), "共有人身份证", false, "");
        setUpAuthInfo(StringUtils.maskPhone(comphone), "共有人号码", false, "");

        return hasAuthInfoList;
    }

    public List<AuthInfoDetailsListPojo> getNotAuthInfoDetailsList() {
        return notAuthInfoList;
    }

    /**
     * @param s            返回内容
     * @param title        标题
     * @param isRequeared  是否必填 , 如果为必填,当空的时候会添加默认文字
     * @param defaultWords 必填的时候,返回空时,添加的默认文字,可以传空
     */
    public void setUpAuthInfo(String s, String title, boolean isRequeared, String defaultWords) {

        // TextUtils.isEmpty treats null and "" alike, so both take the empty branch.
        boolean isEmpty = TextUtils.isEmpty(s);

        AuthInfoDetailsListPojo infoItem = new AuthInfoDetailsListPojo();
        // Empty values never reach hasAuthInfoList: an empty required value becomes a row carrying
        // defaultWords, and an empty optional one is dropped.
        if (isEmpty) {
            if (isRequeared) {
                infoItem.name = title;
                infoItem.info = defaultWords;
                notAuthInfoList.add(infoItem);
            }
            return;
        }
        infoItem.name = title;
        infoItem.info = s;
        hasAuthInfoList.add(infoItem);
    }


    /**
     * Label and value pair for one display row; setName and setInfo notify bound views.
     */
    public static class AuthInfoDetailsListPojo extends BaseObservable {

        @Bindable
        public String name;

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String info;

        public void setInfo(String info) {
            this.info = info;
            notifyPropertyChanged(BR.info);
        }
    }
}
