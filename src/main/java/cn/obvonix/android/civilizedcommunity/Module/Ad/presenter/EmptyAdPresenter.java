/*
 * A concrete presenter that adds nothing to EmptyAdContract.Presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.EmptyAdContract;

public class EmptyAdPresenter extends EmptyAdContract.Presenter {
}
