/*
 * Declares no members and inherits everything from RightCommentContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCommentContract;

public class RightCommentModel extends RightCommentContract.Model {
}
