/*
 * Declares no members; it only implements StubContract.StubContractModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.StubContract;

public class PutVoteDetailApi implements StubContract.StubContractModel {
}
