/*
 * Describes a silencing action as an integer type plus the group users it applies to.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;

import java.util.List;

/**
 * 禁言事件
 */

public class SilenceEvent {


    public int silenceType;
    public List<GroupUserPojo> userPojos;

    public SilenceEvent(int silenceType, List<GroupUserPojo> userPojos) {
        this.silenceType = silenceType;
        this.userPojos = userPojos;
    }

    /**
     * Formats the type and the list's own toString, labelling the list as _userPojos.
     */
    @Override
    public String toString() {
        return "SilenceEvent{" +
                "silenceType=" + silenceType +
                ", _userPojos=" + userPojos +
                '}';
    }
}
