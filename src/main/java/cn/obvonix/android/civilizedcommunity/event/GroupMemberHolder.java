/*
 * Pairs a group member pojo with a boolean silenced flag, both set once at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;

public class GroupMemberHolder {
    public GroupUserPojo member;
    public boolean silenced;

    public GroupMemberHolder(GroupUserPojo member, boolean silenced) {
        this.member = member;
        this.silenced = silenced;
    }
}
