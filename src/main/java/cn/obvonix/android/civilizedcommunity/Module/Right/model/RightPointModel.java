/*
 * Declares no members and inherits everything from RightPointContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPointContract;

public class RightPointModel extends RightPointContract.Model {
}
