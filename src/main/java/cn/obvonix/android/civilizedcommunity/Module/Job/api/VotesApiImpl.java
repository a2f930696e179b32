/*
 * Declares no members; it inherits everything from GenericContract.GenericContractModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericContract;

public class VotesApiImpl extends GenericContract.GenericContractModel {
}
