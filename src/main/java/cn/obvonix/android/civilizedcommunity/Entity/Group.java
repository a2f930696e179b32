/*
 * Builds a small group object from the locally stored GroupPojo and adds a debug flag. getFromDb
 * looks up the record by id and copies avatar, name, id and type across. It sets the flag from the
 * logger's current setting, not from storage, and toString renders every field for logging.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

public class Group {
    private String avatar;
    private String groupname;
    private String groupid;
    private int grouptype;
    private boolean isdebug;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public boolean isdebug() {
        return isdebug;
    }

    public void setIsdebug(boolean debug) {
        isdebug = debug;
    }

    /**
     * Returns null when no local record matches, so callers must check; for a stored group of type
     * 2, the result's grouptype is 2 and isdebug is whatever Logger2.isDebug holds at the moment
     * of the call.
     */
    public static Group getFromDb(String groupId) {
        GroupPojo localGroup = GroupUtils.getByGid(groupId);
        if (localGroup == null) {
            return null;
        }
        Group group = new Group();
        group.setAvatar(localGroup.getGavatar());
        group.setGroupname(localGroup.getGname());
        group.setGroupid(localGroup.getGid());
        group.setGrouptype(localGroup.getGtype());
        group.setIsdebug(Logger2.isDebug);
        return group;
    }

    @Override
    public String toString() {
        return "Group{" +
                "avatar='" + avatar + '\'' +
                ", groupname='" + groupname + '\'' +
                ", groupid='" + groupid + '\'' +
                ", grouptype=" + grouptype +
                ", isdebug=" + isdebug +
                '}';
    }
}
