/*
 * Gives PostDetailContract.PostDetailPresenter a concrete class and adds nothing to it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.PostDetailContract;

public class MomentBasePresenter extends PostDetailContract.PostDetailPresenter {
}
