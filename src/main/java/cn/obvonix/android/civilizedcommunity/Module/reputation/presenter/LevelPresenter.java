/*
 * Declares no members; ReputationChangeContract.Model is implemented here as an interface.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.presenter;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationChangeContract;

public class LevelPresenter implements ReputationChangeContract.Model {
}
