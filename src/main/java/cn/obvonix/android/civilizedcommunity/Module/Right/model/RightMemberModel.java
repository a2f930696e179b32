/*
 * Declares no members and inherits everything from RightMemberContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightMemberContract;

public class RightMemberModel extends RightMemberContract.Model {
}
