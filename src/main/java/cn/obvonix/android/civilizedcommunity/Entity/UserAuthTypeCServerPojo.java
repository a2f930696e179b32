/*
 * Pairs an id with an integer role number for attendance authorization.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

//考勤授权控制模块
public class UserAuthTypeCServerPojo {
    /**
     * 3表示是哨兵，0是普通员工[支持考勤]，1是管理员，2是保安[支持考勤]
     * #访客权限 4  创建权限 3
     */
    public int number;
    public String id;

}
