package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * One business entry of a user (UserInfoPojo.business), stored under the user's guid.
 */
public class BUser {
    private Long id;
    public String guid;

    public BUser() {
    }

    public BUser(Long id, String guid) {
        this.id = id;
        this.guid = guid;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
