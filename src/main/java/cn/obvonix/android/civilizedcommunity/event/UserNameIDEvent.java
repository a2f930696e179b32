/*
 * Carries a list of group members with a nullable Boolean flag, plus uid and name fields that the
 * constructor does not set.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;

import java.util.List;

public class UserNameIDEvent {
    public List<GroupUserPojo> members;
    public String uid;
    public String name;

    public Boolean flag;


    public UserNameIDEvent(List<GroupUserPojo> members, Boolean flag) {
        this.members = members;
        this.flag = flag;
    }

    /**
     * Prints only uid and name, not members or flag, so both read null unless they are assigned
     * after construction.
     */
    @Override
    public String toString() {
        return "UserNameIDEvent{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
