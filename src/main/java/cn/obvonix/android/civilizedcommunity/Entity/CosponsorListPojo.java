/*
 * Plain record of five public string fields for one list entry.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class CosponsorListPojo {

    public String uionid;
    public String uguid;
    public String name;
    public String buildroom;
    public String avatar;

}
