/*
 * Model for OtherContract; it declares no methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.OtherContract;

public class SimpleRepository implements OtherContract.Model {
}
