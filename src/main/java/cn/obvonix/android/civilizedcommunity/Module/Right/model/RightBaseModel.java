/*
 * Implements RightBaseContract.Model and declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightBaseContract;

public class RightBaseModel implements RightBaseContract.Model {
}
