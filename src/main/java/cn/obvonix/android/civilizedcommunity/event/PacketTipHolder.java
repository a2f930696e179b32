/*
 * Wraps one PacketTipPojo so it can be passed as a single object.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.PacketTipPojo;

public class PacketTipHolder {
    public PacketTipPojo packetTip;

    public PacketTipHolder(PacketTipPojo packetTip) {
        this.packetTip = packetTip;
    }
}
