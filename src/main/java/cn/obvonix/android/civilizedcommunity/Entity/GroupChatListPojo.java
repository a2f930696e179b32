/*
 * Backs a group chat list row for data binding: each field is private and exposed through a
 * @Bindable getter, and each setter stores the value and then notifies observers of that property
 * so bound views refresh.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class GroupChatListPojo extends BaseObservable {
    private String groupid;

    private String groupChatName;

    private String groupMembers;

    /**
     * Held as an int rather than a boolean; the shown code gives its values no meaning and only
     * passes on what setJoin receives.
     */
    private int join;

    private int groupChatType;

    @Bindable
    public String getGroupid() {
        return groupid;
    }

    /**
     * The notification must follow the assignment, otherwise an observer reading the getter would
     * still see the old value.
     */
    public void setGroupid(String groupid) {
        this.groupid = groupid;
        notifyPropertyChanged(BR.groupid);
    }

    @Bindable
    public String getGroupChatName() {
        return groupChatName;
    }

    public void setGroupChatName(String groupChatName) {
        this.groupChatName = groupChatName;
        notifyPropertyChanged(BR.groupChatName);
    }

    @Bindable
    public String getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(String groupMembers) {
        this.groupMembers = groupMembers;
        notifyPropertyChanged(BR.groupMembers);
    }

    @Bindable
    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
        notifyPropertyChanged(BR.join);
    }

    @Bindable
    public int getGroupChatType() {
        return groupChatType;
    }

    public void setGroupChatType(int groupChatType) {
        this.groupChatType = groupChatType;
        notifyPropertyChanged(BR.groupChatType);
    }
}
