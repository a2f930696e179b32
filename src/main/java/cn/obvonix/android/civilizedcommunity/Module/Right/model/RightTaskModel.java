/*
 * Declares no members and inherits everything from RightTaskContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTaskContract;

public class RightTaskModel extends RightTaskContract.Model {
}
