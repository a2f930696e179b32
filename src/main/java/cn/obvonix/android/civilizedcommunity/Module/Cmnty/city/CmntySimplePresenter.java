/*
 * Presenter that adds nothing to the empty contract's presenter; it has no members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyEmptyContract;

public class CmntySimplePresenter extends CmntyEmptyContract.Presenter {
}
