/*
 * Declares no members and inherits everything from RightShareContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightShareContract;

public class RightShareModel extends RightShareContract.Model {
}
