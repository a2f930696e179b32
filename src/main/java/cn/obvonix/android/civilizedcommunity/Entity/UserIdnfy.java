/*
 * Serializable record of a user's identity kind, a count and a guid, plus a Long id reached only
 * through its accessors.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class UserIdnfy implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable as long as the field layout stays
     * compatible.
     */
    static final long serialVersionUID = 41;
    private Long id;
    public int idnfy;   //0 潜在业主
    public int counts;  //统计数
    public String guid;     //身份id

    public UserIdnfy() {
    }

    /**
     * The unionid argument is stored in guid, as setGuid also does.
     */
    public UserIdnfy(Long id, String unionid, int idnfy, int counts) {
        this.id = id;
        this.guid = unionid;
        this.idnfy = idnfy;
        this.counts = counts;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdnfy() {
        return idnfy;
    }

    public void setIdnfy(int idnfy) {
        this.idnfy = idnfy;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String unionid) {
        this.guid = unionid;
    }
}
