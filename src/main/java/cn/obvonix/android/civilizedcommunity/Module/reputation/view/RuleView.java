/*
 * Declares no members; it extends the raw ReputationRuleContract.Presenter type.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRuleContract;

public class RuleView extends ReputationRuleContract.Presenter {
}
