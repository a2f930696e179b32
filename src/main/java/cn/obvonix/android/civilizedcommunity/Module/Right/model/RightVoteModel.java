/*
 * Declares no members and inherits everything from RightVoteContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightVoteContract;

public class RightVoteModel extends RightVoteContract.Model {
}
