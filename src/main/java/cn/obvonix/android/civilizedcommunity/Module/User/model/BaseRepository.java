/*
 * Concrete model for BaseContract, adding nothing to BaseModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.BaseContract;

public class BaseRepository extends BaseContract.Model {
}
