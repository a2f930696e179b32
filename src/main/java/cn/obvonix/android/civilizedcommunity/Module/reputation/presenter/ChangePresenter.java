/*
 * Empty subclass of ReputationRecordContract.Model, inheriting all behavior from it unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRecordContract;

public class ChangePresenter extends ReputationRecordContract.Model {
}
