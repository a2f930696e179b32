/*
 * Declares no members; all behaviour is inherited from
 * GenericListContract.GenericListContractModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericListContract;

public class VotesApiBaseImpl extends GenericListContract.GenericListContractModel {
}
