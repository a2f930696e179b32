/*
 * Empty subclass of ReputationLevelContract.Model; all behavior comes from that base class.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationLevelContract;

public class ChangeListPresenter extends ReputationLevelContract.Model {
}
