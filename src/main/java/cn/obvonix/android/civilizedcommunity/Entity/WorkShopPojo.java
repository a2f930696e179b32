/*
 * Plain holder for a single url, with no data-binding observation.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class WorkShopPojo {
    public String url;
}
