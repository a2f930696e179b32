/*
 * Reports whether a community exists, optionally with its info; the one-argument constructor
 * leaves community null.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;

public class CommunityHolder {
    public CmntyInfoPojo community;

    public boolean hasCommunity;

    public CommunityHolder(boolean hasCommunity) {
        this.hasCommunity = hasCommunity;
    }

    public CommunityHolder(boolean hasCommunity, CmntyInfoPojo community) {
        this.hasCommunity = hasCommunity;
        this.community = community;
    }
}
