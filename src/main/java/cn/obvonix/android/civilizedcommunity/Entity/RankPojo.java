/*
 * Plain data holder for one ranking entry: packet counts, money amounts as strings, community
 * details, an avatar and a follow flag. It has no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class RankPojo {

    public int pocketnumber;
    public String sendmoney;
    public String getmoney;
    public String cmntyname;
    public String cmntyid;
    public String cmntyimg;
    public String avatar;
    public String total;
    public int sendpocket;
    public int getpocket;
    public int followed;
}
