/*
 * Declares no members and inherits everything from RightDetailContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDetailContract;

public class RightDetailModel extends RightDetailContract.Model {
}
