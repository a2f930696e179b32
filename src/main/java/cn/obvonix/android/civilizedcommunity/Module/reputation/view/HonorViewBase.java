/*
 * Declares no members; it extends the raw ReputationChangeContract.Presenter type.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationChangeContract;

public class HonorViewBase extends ReputationChangeContract.Presenter {
}
