/*
 * Model for SimpleContract; it declares no methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.SimpleContract;

public class OtherRepository implements SimpleContract.Model {
}
