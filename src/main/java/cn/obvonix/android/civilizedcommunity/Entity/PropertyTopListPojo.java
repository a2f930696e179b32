/*
 * Plain record for one entry of a property ranking list: ids, names, total, rank and logo, with no
 * change notifications.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

public class PropertyTopListPojo extends BaseObservable {

    public String propertyid;
    public String propertyname;
    public String cmntyname;
    public String cmntyid;
    public int total;
    //排名
    public int rank;
    //物业头像
    public String logo;

}
