/*
 * Declares no members and inherits everything from RightFeedbackContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightFeedbackContract;

public class RightFeedbackModel extends RightFeedbackContract.Model {
}
