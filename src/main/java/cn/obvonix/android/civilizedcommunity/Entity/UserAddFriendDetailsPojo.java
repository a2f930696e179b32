/*
 * Describes a user offered as a friend to add, as a data-binding observable that can also pass
 * between components as a Parcelable. Five setters notify bound views through BR ids. id and
 * friendStatus have no setters and change only through the constructors or direct field writes.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order and
 * types, because a Parcel carries no field names.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import cn.obvonix.android.civilizedcommunity.BR;

public class UserAddFriendDetailsPojo extends BaseObservable implements Parcelable {


    @Bindable
    public String avatar;   //头像
    @Bindable
    public String name; //名字
    @Bindable
    public int sex; //性别
    @Bindable
    public String time;    //生日
    @Bindable
    public String desc; //描述
    @Bindable
    public String id;       //身份guid
    @Bindable
    public int friendStatus;    //能听你看便是 -- 0  提醒传值 -- 2 等待确认 -- 3 已结友谊 -- 4 暂不展示 -- 5

    public UserAddFriendDetailsPojo(String avatar, String name, int sex, String time, String desc, String id, int friendStatus) {
        this.avatar = avatar;
        this.name = name;
        this.sex = sex;
        this.time = time;
        this.desc = desc;
        this.id = id;
        this.friendStatus = friendStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: avatar, name, sex, time,
     * desc, id, friendStatus. A new field must go at the same position in both methods.
     */
    protected UserAddFriendDetailsPojo(Parcel in) {
        this.avatar = in.readString();
        this.name = in.readString();
        this.sex = in.readInt();
        this.time = in.readString();
        this.desc = in.readString();
        this.id = in.readString();
        this.friendStatus = in.readInt();

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.time);
        dest.writeString(this.desc);
        dest.writeString(this.id);
        dest.writeInt(this.friendStatus);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<UserAddFriendDetailsPojo> CREATOR = new Creator<UserAddFriendDetailsPojo>() {
        @Override
        public UserAddFriendDetailsPojo createFromParcel(Parcel source) {
            return new UserAddFriendDetailsPojo(source);
        }

        @Override
        public UserAddFriendDetailsPojo[] newArray(int size) {
            return new UserAddFriendDetailsPojo[size];
        }
    };
}
