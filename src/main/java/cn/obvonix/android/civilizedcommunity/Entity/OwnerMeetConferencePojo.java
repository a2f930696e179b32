/*
 * Owner meeting conference data in two groups. Plain public fields such as communityName, the
 * times, contacts, shareinfo and the result file list are read directly. Bindable display fields
 * have setters that notify their BR ids, and these strings start empty, so a view bound before any
 * setter runs shows blank text rather than null.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class OwnerMeetConferencePojo  extends BaseObservable {


    /**
     * This one declaration creates eight separate String fields, each starting as null.
     */
    public String communityName,
            starttime,
            endtime,
            contact,
            contacttel,
            noticeid,
            createtime,
            phone;

    public List<NoticePojo.Shareinfo> shareinfo;

    public List<Result> result;
    /**
     * One file entry in result; filesize and fileurl are plain strings, so no size arithmetic or
     * URL check happens here.
     */
    public static class Result {
        public String filename,
                date,
                filesize,//大小
                fileurl;// 链接地址
    }

    @Bindable
    public String title = "";
    @Bindable
    public String number = "";
    @Bindable
    public String cmntyName = "";
    @Bindable
    public String time = "";
    @Bindable
    public String content = "";
    @Bindable
    public String contactName = "";
    @Bindable
    public String contactPhone = "";

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }
    public void setCmntyName(String cmntyName) {
        this.cmntyName = cmntyName;
        notifyPropertyChanged(BR.cmntyName);
    }
    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
        notifyPropertyChanged(BR.contactName);
    }
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(BR.contactPhone);
    }
}
