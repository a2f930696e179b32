/*
 * Declares no members and inherits everything from RightRuleContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRuleContract;

public class RightRuleModel extends RightRuleContract.Model {
}
