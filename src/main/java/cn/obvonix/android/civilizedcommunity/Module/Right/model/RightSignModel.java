/*
 * Declares no members and inherits everything from RightSignContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSignContract;

public class RightSignModel extends RightSignContract.Model {
}
