/*
 * Models one row of a message list that stands for a push notice, a group chat or a one-to-one
 * chat, chosen by type, with Payload, GroupData and ChatData as the holders for each kind. Display
 * fields are @Bindable, and the setters here notify their BR ids so bound views refresh. Direct
 * writes to fields do not trigger a refresh, and neither do writes to @Bindable fields that have
 * no setter, such as isdistb, groupPeopleNumber and groupType. Payload is observable on its own,
 * so a push row's notice text can update without any change notification from the outer row.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.hyphenate.chat.EMConversation;
import cn.obvonix.android.civilizedcommunity.BR;

public class MessagePojo extends BaseObservable {
    public String conversationid;
    @Bindable
    public String title;
    @Bindable
    public String description;
    /**
     * Bindings on payload's fields listen to the Payload instance. Assigning a new Payload to this
     * field sends no notification from the row.
     */
    public Payload payload;
    public GroupData groupData;
    public ChatData chatData;
    @Bindable
    public String unReadCount;
    @Bindable
    public String time;
    public int type;//0 推送 1群组 2单聊
    @Bindable
    public String avatar;
    @Bindable
    public boolean isdistb;//是否被免打扰
    public boolean isError;//获取消息失败
    public String guid;
    @Bindable
    public int groupPeopleNumber;
    @Bindable
    public int unReadNumber;
    public String phone;
    @Bindable
    public int groupType;
    public boolean isService;
    @Bindable
    public int avatarRes;//头像
    public int hasListPosition;//在首位的位置

    public MessagePojo() {

    }

    /**
     * Builds a row whose only set field is isError; everything else keeps its default of null, 0
     * or false.
     */
    public MessagePojo(boolean isError) {
        this.isError = isError;
    }

    /**
     * Notifies the unReadNumber id, 536, so views bound to the unread number refresh.
     */
    public void setUnReadNumber(int unReadNumber) {
        this.unReadNumber = unReadNumber;
        notifyPropertyChanged(BR.unReadNumber);
    }

    public void setAvatarRes(int avatarRes) {
        this.avatarRes = avatarRes;
        notifyPropertyChanged(BR.avatarRes);
    }

    @Deprecated
    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
        notifyPropertyChanged(BR.unReadCount);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    /**
     * Prints only part of the state: isdistb, isError, guid, groupPeopleNumber, unReadNumber,
     * groupType and hasListPosition are left out. GroupData and ChatData define no toString, so
     * they print in Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        return "MessagePojo：\n" + "MessagePojo{" +
                "conversationid='" + conversationid + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", payload=" + payload +
                ", groupData=" + groupData +
                ", chatData=" + chatData +
                ", unReadCount='" + unReadCount + '\'' +
                ", time='" + time + '\'' +
                ", type=" + type +
                ", avatar='" + avatar + '\'' +
                ", phone='" + phone + '\'' +
                ", isService=" + isService +
                ", avatarRes=" + avatarRes +
                "}";
    }

    /**
     * The push notice carried by a row. isRead, MessageType, title, desc, CreatedTime and
     * CmntyName each have a notifying setter; avatar, the id fields, PayloadType and isAgrss are
     * plain fields with no notification.
     */
    public static class Payload extends BaseObservable {

        /*公告更新状态*/
        @Bindable
        public int isRead;
        public long dbId;//数据库里面的唯一id，用于区分某一条
        @Bindable
        public int MessageType;//推送消息类型
        @Bindable
        public String title;//推送消息标题和title一样
        @Bindable
        public String desc;//推送消息描述
        @Bindable
        public String CreatedTime; //消息创建的时间
        @Bindable
        public String CmntyName;//小区名字
        public String avatar;//发布人头像
        public String CongressId; //业主大会id
        public String CmntyId; //小区id
        public int PayloadType;//推送消息分类
        public String Id;//消息id
        public String guid;
        public int isAgrss;//同意与否

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
            notifyPropertyChanged(BR.MessageType);
        }

        /**
         * Notifies BR.isRead on this Payload only; the outer MessagePojo's unreadCount and
         * unReadNumber are separate fields and stay unchanged.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
            notifyPropertyChanged(BR.isRead);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public void setCmntyName(String cmntyName) {
            CmntyName = cmntyName;
            notifyPropertyChanged(BR.CmntyName);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            notifyPropertyChanged(BR.desc);
        }

        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
            notifyPropertyChanged(BR.CreatedTime);
        }

    }

    public static class GroupData {
        public int groupType;//0 普通群 1 协会群 2 党组织
        public String groupName;
        public String groupId;
    }

    public static class ChatData {
        /**
         * Holds the chat SDK's conversation object by reference for one-to-one chat rows.
         */
        public EMConversation emConversation;
    }
}
