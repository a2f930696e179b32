/*
 * Declares no members and inherits everything from RightLevelContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightLevelContract;

public class RightLevelModel extends RightLevelContract.Model {
}
