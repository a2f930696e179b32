/*
 * Subclasses PagerContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.PagerContract;

public class ProfileRepository extends PagerContract.Model {
}
