/*
 * Plain district record. DisSort is typed Object and carries no fixed type.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class DistrictPojo {
    public int Id;
    public int CityID;
    public String name;
    public Object DisSort;
}
