/*
 * Adds nothing to OrderContract.Presenter; all behaviour comes from that base.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.OrderContract;

public class MineExtraPagePresenter extends OrderContract.Presenter {
}
