/*
 * Subclasses TopicContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.TopicContract;

public class CouponRepository extends TopicContract.Model {
}
