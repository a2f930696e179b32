/*
 * Pairs a MomentPojo with a boolean flag, both given at construction.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;

public class MomentHolder {
    public boolean flag;
    public MomentPojo moment;

    public MomentHolder(boolean flag, MomentPojo moment) {
        this.flag = flag;
        this.moment = moment;
    }
}
