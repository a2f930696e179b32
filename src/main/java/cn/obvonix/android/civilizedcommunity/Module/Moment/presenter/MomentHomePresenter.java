/*
 * Presenter that adds nothing of its own and takes all its behaviour from
 * AdvertContract.AdvertPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.AdvertContract;

public class MomentHomePresenter extends AdvertContract.AdvertPresenter {
}
