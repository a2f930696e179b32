/*
 * Plain public-field record of an address, ids, names, image strings, lon and lat doubles, and two
 * int codes, identy and followed.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class FollowJoinPojo {

    public String addr;
    public String ctid;
    public String ctimg;
    public String cmntyid;
    public String cmntyicon;
    public String cmntyname;
    public String ctname;
    public double lon;
    public double lat;

    public int identy;
    public int followed;

}
