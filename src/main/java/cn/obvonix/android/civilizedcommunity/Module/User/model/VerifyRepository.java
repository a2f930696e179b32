/*
 * Model for VerifyContract; it declares no methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract;

public class VerifyRepository implements VerifyContract.Model {
}
