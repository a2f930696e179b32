/*
 * Carries home-page data as a CmntyHomeV3Pojo in the public homeInfo field, which the
 * CmntyHomeV3Pojo constructor sets.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;

public class HomeHolder {
    public CmntyHomeV3Pojo homeInfo;

    public HomeHolder(CmntyHomePojo item) {
    }

    public HomeHolder(CmntyHomeV3Pojo info) {
        this.homeInfo = info;
    }
}
