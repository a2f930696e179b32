/*
 * Holds the user's identity levels, community name, coordinates, followed circle, group list and
 * committee flag. It extends BaseObservable, but no field here raises change notifications.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.util.List;

public class MainCmntyInfoPojo extends BaseObservable {

    public int uhasidnfy;
    public int uidnfy;
    public String ctname;
    public double lat;
    public double lon;
    public int followed; //我所在的圈子id（NULL、0、小区id）

    /**
     * Each entry is a GroupPojo.
     */
    public List<GroupPojo> ctgs;
    public int cmteein; //1属于自治委员会、0不是自治委员会

    /**
     * The string omits ctgs and cmteein.
     */
    @Override
    public String toString() {
        return "MainCmntyInfoPojo{" +
                "uhasidnfy=" + uhasidnfy +
                ", uidnfy=" + uidnfy +
                ", ctname='" + ctname + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", followed=" + followed +
                '}';
    }
}
