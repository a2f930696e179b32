/*
 * Empty subclass of ReputationRankContract.Model; every behavior comes from that base class.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRankContract;

public class LevelListPresenter extends ReputationRankContract.Model {
}
