/*
 * Declares no members; ReputationRuleContract.Model is implemented here as an interface.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRuleContract;

public class RankPresenter implements ReputationRuleContract.Model {
}
