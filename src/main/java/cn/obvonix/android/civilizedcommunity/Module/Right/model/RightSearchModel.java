/*
 * Declares no members and inherits everything from RightSearchContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSearchContract;

public class RightSearchModel extends RightSearchContract.Model {
}
