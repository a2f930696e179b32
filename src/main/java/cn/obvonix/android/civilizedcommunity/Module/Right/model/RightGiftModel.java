/*
 * Declares no members and inherits everything from RightGiftContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightGiftContract;

public class RightGiftModel extends RightGiftContract.Model {
}
