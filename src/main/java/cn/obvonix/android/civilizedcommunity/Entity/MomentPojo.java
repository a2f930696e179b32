/*
 * Represents one post in a community feed, with its author, text, images, comments, likes and
 * red-packet state, bound into layouts through Android data binding and passed around as a
 * Serializable. Most @Bindable getters pair with setters that call notifyPropertyChanged so bound
 * views refresh. Some fields, such as identy, isservice, status, listimg and listlike, change
 * without notification. The nested ListimgPojo, CommnetsPojo and ImgsPojo hold image and comment
 * entries and are Serializable too, so they can be serialized along with a post. A static binding
 * adapter turns an avatar string into an image load for an ImageView.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;
import java.util.List;

public class MomentPojo extends BaseObservable implements Serializable {
    /**
     * Starts as the empty string, so a fresh object never has null here; nothing in this class
     * checks the value against the listed keys.
     */
    public String tag = "";//leisure=闲置物品 skills=技能服务 activity=活动 room=房屋出租 other=其他
    private String circleid;
    /**
     * Read by getTypeDesc, which has labels for the values 0 to 5.
     */
    private int type;
    private String content;
    private String releasetime;
    private String uguid;
    private String avatar;
    private String count;
    private String nickname;
    private String lasttime;
    private boolean islike;
    private boolean isservice;
    private boolean isfriend;
    private int identy;
    private String cmntyid;
    private String cmntyname;
    private boolean showReply;//是否显示评论的内容
    private List<ImgsPojo> imgs;//朋友圈图片
    private List<CommnetsPojo> listcomment;
    private List<ListimgPojo> listimg;
    private List<String> imgsUnUpload;//未上传好的图片
    /**
     * Each like is stored as a MomentPojo, the same class as the post itself.
     */
    private List<MomentPojo> listlike;
    /**
     * A second flag, separate from isfriend: isfriend() and setIsfriend use the lower-case field,
     * while this one is read only by toString.
     */
    private boolean isFriend;
    private boolean haspocket;  //是否有红包
    private String pocketid;    //红包编号
    private int status;//状态：0 审核中 1 成功 2 失败
    private boolean canget;//是否可领取红包
    private String typeDesc;
    public int likeCount;
    /**
     * Public, with no setter and no notification; it changes only by direct assignment or
     * deserialization.
     */
    public int distance;

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(BR.likecount);
    }

    public List<String> getImgsUnUpload() {
        return imgsUnUpload;
    }

    public void setImgsUnUpload(List<String> imgsUnUpload) {
        this.imgsUnUpload = imgsUnUpload;
    }

    /**
     * Computes the label from type and stores it in typeDesc, so a value set through setTypeDesc
     * is overwritten whenever type is 0 to 5. For example, type 3 returns and stores "活动". Type 7
     * matches no case, so the method returns whatever typeDesc already held, which is null if it
     * was never set.
     */
    public String getTypeDesc() {
        switch (type) {
            case 0:
                typeDesc = "业主生活";
                break;
            case 1:
                typeDesc = "闲置物品";
                break;
            case 2:
                typeDesc = "技能服务";
                break;
            case 3:
                typeDesc = "活动";
                break;
            case 4:
                typeDesc = "房屋出租";
                break;
            case 5:
                typeDesc = "其他";
                break;
        }
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPocketid() {
        return pocketid;
    }

    public void setPocketid(String pocketid) {
        this.pocketid = pocketid;
    }

    @Bindable
    public boolean isHaspocket() {
        return haspocket;
    }

    public void setHaspocket(boolean haspocket) {
        this.haspocket = haspocket;
        notifyPropertyChanged(BR.haspocket);
    }

    @Bindable
    public boolean isCanget() {
        return canget;
    }

    /**
     * Notifies BR.canget for the isCanget getter. haspocket and canget are set independently, so
     * nothing here stops canget from being true while haspocket is false.
     */
    public void setCanget(boolean canget) {
        this.canget = canget;
        notifyPropertyChanged(BR.canget);
    }

    public MomentPojo() {
    }

    public String getCmntyid() {
        return cmntyid;
    }

    public void setCmntyid(String cmntyid) {
        this.cmntyid = cmntyid;
    }

    @Bindable
    public int getIdenty() {
        return identy;
    }

    public void setIdenty(int identy) {
        this.identy = identy;
    }

    public boolean isfriend() {
        return isfriend;
    }

    public void setIsfriend(boolean isfriend) {
        this.isfriend = isfriend;
    }

    @Bindable
    public boolean isservice() {
        return isservice;
    }

    /**
     * Like setIdenty, this does not notify, so views bound to isservice keep the old value until
     * they are rebound.
     */
    public void setIsservice(boolean isservice) {
        this.isservice = isservice;
    }

    @Bindable
    public String getCmntyname() {
        return cmntyname;
    }

    public void setCmntyname(String cmntyname) {
        this.cmntyname = cmntyname;
        notifyPropertyChanged(BR.cmntyname);
    }

    @Bindable
    public String getCircleid() {
        return circleid;
    }

    /**
     * Notifies BR.f_id, not BR.circleid, so bindings on the circleid getter are not told of the
     * change by this call, while bindings observing f_id are.
     */
    public void setCircleid(String circleid) {
        this.circleid = circleid;
        notifyPropertyChanged(BR.f_id);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
        notifyPropertyChanged(BR.releasetime);
    }

    @Bindable
    public String getUguid() {
        return uguid;
    }

    public void setUguid(String uguid) {
        this.uguid = uguid;
        notifyPropertyChanged(BR.uguid);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    /**
     * Runs for every ImageView whose layout sets the avatar attribute; it is static and separate
     * from the instance setAvatar above despite the shared name. TextUtils.isEmpty is true for
     * both null and "", so both show the default mipmap image. Any other string is passed to
     * GlideImageLoader.loadCircleUrl together with the view's own Context.
     */
    @BindingAdapter("avatar")
    public static void setAvatar(ImageView view, String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            view.setImageResource(R.mipmap.ic_danliao_mrt);
        } else {
            GlideImageLoader.loadCircleUrl(view.getContext(), view, avatar);
        }
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
        notifyPropertyChanged(BR.lasttime);
    }

    @Bindable
    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
        notifyPropertyChanged(BR.islike);
    }

    @Bindable
    public boolean isShowReply() {
        return showReply;
    }

    public void setShowReply(boolean showReply) {
        this.showReply = showReply;
        notifyPropertyChanged(BR.showReply);
    }


    @Bindable
    public List<ImgsPojo> getImgs() {
        return imgs;
    }

    /**
     * Notifies only when the list reference is replaced; adding or removing elements inside the
     * current list sends no notification from this object.
     */
    public void setImgs(List<ImgsPojo> imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(BR.imgs);
    }

    @Bindable
    public List<CommnetsPojo> getListcomment() {
        return listcomment;
    }

    public void setListcomment(List<CommnetsPojo> listcomment) {
        this.listcomment = listcomment;
        notifyPropertyChanged(BR.listcomment);
    }

    public List<ListimgPojo> getListimg() {
        return listimg;
    }

    /**
     * Unlike setImgs, this does not notify, so views bound to listimg do not refresh when it is
     * replaced.
     */
    public void setListimg(List<ListimgPojo> listimg) {
        this.listimg = listimg;
    }

    public List<MomentPojo> getListlike() {
        return listlike;
    }

    public void setListlike(List<MomentPojo> listlike) {
        this.listlike = listlike;
    }

    /**
     * Prints every instance field except tag and likeCount. typeDesc appears as stored, so it
     * shows the old label if type changed and getTypeDesc has not run since. listlike prints each
     * liked entry's full toString.
     */
    @Override
    public String toString() {
        return "MomentPojo{" +
                "circleid='" + circleid + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", releasetime='" + releasetime + '\'' +
                ", uguid='" + uguid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", count='" + count + '\'' +
                ", nickname='" + nickname + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", islike=" + islike +
                ", isservice=" + isservice +
                ", isfriend=" + isfriend +
                ", identy=" + identy +
                ", cmntyid='" + cmntyid + '\'' +
                ", cmntyname='" + cmntyname + '\'' +
                ", showReply=" + showReply +
                ", imgs=" + imgs +
                ", listcomment=" + listcomment +
                ", listimg=" + listimg +
                ", imgsUnUpload=" + imgsUnUpload +
                ", listlike=" + listlike +
                ", isFriend=" + isFriend +
                ", haspocket=" + haspocket +
                ", pocketid='" + pocketid + '\'' +
                ", status=" + status +
                ", canget=" + canget +
                ", typeDesc='" + typeDesc + '\'' +
                ", distance=" + distance +
                '}';
    }

    public static class ListimgPojo extends BaseObservable implements Serializable {
        private String img;
        private String imgdesc;
        /**
         * width : 1280
         * height : 720
         */
        private int width;
        private int height;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgdesc() {
            return imgdesc;
        }

        public void setImgdesc(String imgdesc) {
            this.imgdesc = imgdesc;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            return "ListimgPojo{" +
                    "img='" + img + '\'' +
                    ", imgdesc='" + imgdesc + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    public static class CommnetsPojo extends BaseObservable implements Serializable {
        private String othguid;
        private String avatar;
        private String createtime;
        private String commentid;
        private String uguid;
        private String parentnickname;
        private String nickname;
        private String parentid;
        private String content;

        @Bindable
        public String getOthguid() {
            return othguid;
        }

        public void setOthguid(String othguid) {
            this.othguid = othguid;
            notifyPropertyChanged(BR.othguid);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
            notifyPropertyChanged(BR.createtime);
        }

        @Bindable
        public String getCommentid() {
            return commentid;
        }

        public void setCommentid(String commentid) {
            this.commentid = commentid;
            notifyPropertyChanged(BR.commentid);
        }

        @Bindable
        public String getUguid() {
            return uguid;
        }

        public void setUguid(String uguid) {
            this.uguid = uguid;
            notifyPropertyChanged(BR.uguid);
        }

        @Bindable
        public String getParentnickname() {
            return parentnickname;
        }

        public void setParentnickname(String parentnickname) {
            this.parentnickname = parentnickname;
            notifyPropertyChanged(BR.parentnickname);
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        @Bindable
        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
            notifyPropertyChanged(BR.parentid);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        @Override
        public String toString() {
            return "CommnetsPojo{" +
                    "uguid='" + uguid + '\'' +
                    ", commentid='" + commentid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", parentnickname='" + parentnickname + '\'' +
                    ", parentid='" + parentid + '\'' +
                    ", content='" + content + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", othguid='" + othguid + '\'' +
                    '}';
        }
    }

    /**
     * An image entry with only the image string and its description; both setters notify, and
     * MomentPojo's imgs list holds these entries.
     */
    public static class ImgsPojo extends BaseObservable implements Serializable {
        private String img;
        private String imgdesc;

        @Bindable
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
            notifyPropertyChanged(BR.img);
        }

        @Bindable
        public String getImgdesc() {
            return imgdesc;
        }

        public void setImgdesc(String imgdesc) {
            this.imgdesc = imgdesc;
            notifyPropertyChanged(BR.imgdesc);
        }

        @Override
        public String toString() {
            return "ImgsPojo{" +
                    "img='" + img + '\'' +
                    ", imgdesc='" + imgdesc + '\'' +
                    '}';
        }
    }
}
