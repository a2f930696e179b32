/*
 * Concrete subclass of FollowContract.FollowModelBase; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.FollowContract;

public class FollowModel extends FollowContract.FollowModelBase {
}
