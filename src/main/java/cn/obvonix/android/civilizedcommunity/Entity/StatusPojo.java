/*
 * Plain holder for three integer status counters, each zero until assigned.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

//头部统计根实体
public class StatusPojo {


    /**
     * buserstatus : 0
     * owerstatus : 0
     * livestatus : 0
     */

    public int buserstatus;
    public int owerstatus;
    public int livestatus;
}
