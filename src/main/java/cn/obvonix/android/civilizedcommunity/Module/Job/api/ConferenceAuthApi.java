/*
 * Declares an empty class that implements the BareContract model interface and adds no members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BareContract;

public class ConferenceAuthApi implements BareContract.BareContractModel {


}
