/*
 * Concrete model for GenericContract, adding nothing to BaseModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Module.User.common.GenericContract;

public class GenericRepository extends GenericContract.Model {
}
