/*
 * Event object whose six constructors fill different subsets of fields, so a receiver must know
 * which constructor built it. Fields that are not set stay null, zero or false. Several
 * constructors create a fresh CmntyGroupPojo only to carry cmntyId.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class CreateGroupStatusEvent {
    public int status;
    public String groupId;
    public String cmntyName;
    public CmntyGroupPojo pojo;
    public String[] groupIds;
    public boolean isExit;


    public CreateGroupStatusEvent(CmntyGroupPojo pojo, String cmntyName) {
        this.cmntyName = cmntyName;
        this.pojo = pojo;
    }

    public CreateGroupStatusEvent(int status, String groupId) {
        this.status = status;
        this.groupId = groupId;
    }

    /**
     * Builds a group entry from the given values. identy 3 sets ispublic true, identy 5 sets it
     * false, and any other value leaves ispublic at the CmntyGroupPojo default. gtype 3, isjoin
     * true and member 1 are always set, while status and groupId stay unset.
     */
    public CreateGroupStatusEvent(String avatar, String groupName, String groupid, int identy) {
        CmntyGroupPojo pojo = new CmntyGroupPojo();
        pojo.avatar = avatar;
        pojo.groupid = groupid;
        pojo.groupname = groupName;
        if (identy == 3) {
            pojo.ispublic=true;
        } else if (identy == 5) {
            pojo.ispublic=false;
        }
        pojo.gtype = 3;
        pojo.isjoin = true;
        pojo.member = 1;
        this.pojo = pojo;
    }

    public CreateGroupStatusEvent(int status, String groupId, String cmntyId) {
        this.status = status;
        this.groupId = groupId;
        this.pojo = new CmntyGroupPojo();
        this.pojo.cmntyId = cmntyId;
    }

    public CreateGroupStatusEvent(int status, String[] groupIds, String cmntyId) {
        this.status = status;
        this.groupIds = groupIds;
        this.pojo = new CmntyGroupPojo();
        this.pojo.cmntyId = cmntyId;
    }

    public CreateGroupStatusEvent(int status, String groupId, String cmntyId, boolean isExit) {
        this.status = status;
        this.groupId = groupId;
        this.isExit = isExit;
        this.pojo = new CmntyGroupPojo();
        this.pojo.cmntyId = cmntyId;
    }

}
