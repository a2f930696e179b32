/*
 * Declares a presenter for the stub contract that adds no behaviour of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.StubContract;

public class JobPlaceholderPresenter extends StubContract.StubContractPresenter {
}
