/*
 * Empty subclass of ReputationDetailContract.Model, adding no members beyond what it inherits.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationDetailContract;

public class HonorPresenter extends ReputationDetailContract.Model {
}
