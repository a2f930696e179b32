/*
 * Carries a wallet screen's page type, toolbar title, money and ctid in a bindable, serializable
 * object, so it can be placed in a fragment's arguments, as WalletFragment.newInstance does.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class WalletConfig extends BaseObservable implements Serializable {
    @Bindable
    public String toolbarTile;
    @Bindable
    public int pageType;
    @Bindable
    public static final int PAGE_TYPE_WALLET = 4;
    @Bindable
    public static final int PAGE_TYPE_RED_PACKET = 5;
    @Bindable
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_WITHDRAW = 2;
    @Bindable
    public String ctid;
    @Bindable
    public String money;

    /**
     * The no-argument form leaves title, money and ctid null.
     */
    public WalletConfig() {
        pageType = PAGE_TYPE_WALLET;//默认是钱包
    }

    /**
     * Leaves ctid null.
     */
    public WalletConfig(int pageType, String money, String toolbarTile) {
        this.pageType = pageType;
        this.money = money;
        this.toolbarTile = toolbarTile;
    }

}
