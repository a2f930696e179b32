/*
 * Holds a meeting's name, time range, address, manager, member counts, number and member list. It
 * has no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class MeetDataPojo {
    public String confrname;

    public String starttime;
    public String endtime;
    public String addr;
    public String manager;
    public int membercount;
    public int premembercount;
    public String number;
    public List<Memberlist> memberlist;

    /**
     * One member's phone, name, duty code and avatar. The class is static, so it needs no
     * enclosing meeting object.
     */
    public static class Memberlist {

        public String phone;
        public String name;
        public int duty;
        public String avatar;
    }
}
