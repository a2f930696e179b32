/*
 * Declares no members and inherits everything from RightCategoryContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCategoryContract;

public class RightCategoryModel extends RightCategoryContract.Model {
}
