/*
 * Empty subclass of MyReputationContract.Model, inheriting all behavior from it unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.MyReputationContract;

public class RulePresenter extends MyReputationContract.Model {
}
