/*
 * Observable row model that can also travel in a Bundle or Intent as a Parcelable. The parcel
 * carries the eight data fields, id through chatType, in one fixed order. The two selection flags
 * are left out of it, so they come back false. Most setters notify their BR id so bound rows
 * redraw. setId, setAvatar and setAvatarRes change their field silently, and their getters are not
 * @Bindable.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * A row of the conversation picker: a chat (chatType 0) or a group (chatType 1) with its last
 * message text, time and unread count. id is the conversation id the messages go to.
 */
public class ConversationPojo extends BaseObservable implements Parcelable {
    private String id;
    private String name;
    private String avatar;
    private int avatarRes;
    private String desc;
    private String time;
    private int unreadCount;
    private int chatType;
    /**
     * These two flags are in-memory UI state with bindable getters; they are not written to the
     * parcel.
     */
    private boolean multyChoose;
    private boolean conversationChecked;

    public ConversationPojo() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them; swapping two reads of the
     * same type would silently mix values, for example putting name into id.
     */
    protected ConversationPojo(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        avatarRes = in.readInt();
        desc = in.readString();
        time = in.readString();
        unreadCount = in.readInt();
        chatType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(avatarRes);
        dest.writeString(desc);
        dest.writeString(time);
        dest.writeInt(unreadCount);
        dest.writeInt(chatType);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the parcel framework that no file descriptors are inside.
        return 0;
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor, and to size arrays
     * of them.
     */
    public static final Creator<ConversationPojo> CREATOR = new Creator<ConversationPojo>() {
        @Override
        public ConversationPojo createFromParcel(Parcel in) {
            return new ConversationPojo(in);
        }

        @Override
        public ConversationPojo[] newArray(int size) {
            return new ConversationPojo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public void setAvatarRes(int avatarRes) {
        this.avatarRes = avatarRes;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Notifying unreadCount lets a count bound to it update without rebinding the whole row.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(BR.unreadCount);
    }

    @Bindable
    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
        notifyPropertyChanged(BR.chatType);
    }

    @Bindable
    public boolean isMultyChoose() {
        return multyChoose;
    }

    public void setMultyChoose(boolean multyChoose) {
        this.multyChoose = multyChoose;
        notifyPropertyChanged(BR.multyChoose);
    }

    @Bindable
    public boolean isConversationChecked() {
        return conversationChecked;
    }

    public void setConversationChecked(boolean conversationChecked) {
        this.conversationChecked = conversationChecked;
        notifyPropertyChanged(BR.conversationChecked);
    }
}
