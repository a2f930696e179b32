/*
 * Serializable, observable comment on a business, with author, text, time, like data, attached
 * images and nested replies. getImgs turns the attached image objects into full URLs through
 * ImageUrlUtils.getFullUrl. Setters notify data binding through the matching BR id, while id and
 * currentlike have no setter here.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class BusinessDetailsCommentPojo extends BaseObservable implements Serializable {

    @Bindable
    public String uguid;
    @Bindable
    public String nickname;
    @Bindable
    public String content;
    @Bindable
    public String id;
    @Bindable
    public String cmttime;
    @Bindable
    public String avatar;
    @Bindable
    public boolean currentlike;
    public int replycount;
    public int likes;
    public List<String> likesavatar;
    public List<UploadImgPojo> imgs;
    public List<CommentsPojo> comments;

    /**
     * Builds a new list on each call, in the same order as imgs. An empty imgs gives an empty
     * list, and a null imgs throws NullPointerException in the for-each.
     */
    public List<String> getImgs() {
        List<String>imgs1=new ArrayList<>();
        for (UploadImgPojo img : imgs) {
            imgs1.add(cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils.getFullUrl(img.img));
        }
        return imgs1;
    }

    public void setUguid(String uguid) {
        this.uguid = uguid;
        notifyPropertyChanged(BR.uguid);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setCmttime(String cmttime) {
        this.cmttime = cmttime;
        notifyPropertyChanged(BR.cmttime);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    /**
     * Nested reply row. nickname and uguid start empty and parentid starts as "0", so a reply with
     * no parent set reads "0" rather than null. Its fields have no setters, so assigning them does
     * not notify bound views.
     */
    public static class CommentsPojo extends BaseObservable implements Serializable {
        @Bindable
        public String nickname="";
        @Bindable
        public String uguid="";
        @Bindable
        public String avatar;
        @Bindable
        public String content;
        @Bindable
        public List<UploadImgPojo> imgs;
        @Bindable
        public String id;
        @Bindable
        public String createtime;
        @Bindable
        public String parentid="0";
        @Bindable
        public String parentnickname;
        @Bindable
        public boolean ismain;
    }
}
