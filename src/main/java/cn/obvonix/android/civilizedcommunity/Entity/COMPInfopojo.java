/*
 * Plain record of name, room, building, ID card, contract, area and a completion flag.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class COMPInfopojo {
    public String realname;
    public String room;
    public String idcard;
    public String build;
    public String contract;
    public double area;
    public boolean iscompleted;

}
