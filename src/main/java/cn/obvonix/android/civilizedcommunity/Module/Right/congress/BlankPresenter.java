/*
 * Presenter with no members of its own; all behaviour comes from RightBaseContract.Presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightBaseContract;

public class BlankPresenter extends RightBaseContract.Presenter {
}
