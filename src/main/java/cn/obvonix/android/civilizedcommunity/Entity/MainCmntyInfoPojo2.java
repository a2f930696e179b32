/*
 * Describes the user's current community: ids, address, status, times, city, ranking, identity
 * levels, committee data, coordinates, and a chat room with group lists. The class implements
 * Serializable. It has no methods, and all values are assigned directly.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;
import java.util.List;

public class MainCmntyInfoPojo2 implements Serializable {

    public String ctId;
    public String ctid;
    public String addr;
    public int ctypestatus;
    public String starttime;
    public String endtime;
    public boolean ismatch;
    public String firstname;
    public String money;
    public int noticecount;
    public int isnotice;
    /**
     * Starts as an empty string rather than null, so reading it without assignment gives "".
     */
    public String cityname="";
    public int ranking;


    public int uhasidnfy; //0：未认证   1：普通认证   2:中级认证（由自治委员会或业委会或者村主任认证）  3:高级认证（官方认证）
    public int uidnfy; ///0：未认证   1：普通认证   2:中级认证（由自治委员会或业委会或者村主任认证）  3:高级认证（官方认证）

    /**
     * Unlike cmteein in MainCmntyInfoPojo, this is a boolean.
     */
    public boolean cmtatus; // false 不属于自治委员会    true 属于自治委员会

    public String ctname;
    public int member;
    public ctgsBean chatroom;

    public List<ctgsBean> ctgs;

    public List<ctgsBean> result; //商圈集合

    public double lat;
    public double lon;
    public int followed;

    public String committeeid;//委员会ID
    public String committeename;
    public int classnum;
    public int authmaodule;

    /**
     * Static nested class, so it can be created without an outer instance. It holds one group's
     * avatar, type, visibility, member count, id, name and distribution flag.
     */
    public static class ctgsBean {
        public String gavatar;
        /**
         * Each type is a single bit. For example, a building group is 1 << 1 = 2, a neighbour
         * group 1 << 3 = 8, and an exclusive group 1 << 7 = 128.
         */
        public int gtype;//获取分组类型 小区组 = 1  楼栋组 = 1 << 1,  单元组 = 1 << 2,  邻居组 = 1 << 3, or 128 自定义 = 1 << 4   聊天组 = 1 << 5,   产品组 = 1 << 6 专享组 = 1 << 7
        public boolean ispublic;
        public int gmember;
        public String gid;
        public String gname;
        public boolean isdistb;
    }
}
