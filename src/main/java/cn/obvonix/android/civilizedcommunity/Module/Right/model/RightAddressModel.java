/*
 * Declares no members and inherits everything from RightAddressContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightAddressContract;

public class RightAddressModel extends RightAddressContract.Model {
}
