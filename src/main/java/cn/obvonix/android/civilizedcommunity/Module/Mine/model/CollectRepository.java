/*
 * Subclasses VoteContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.VoteContract;

public class CollectRepository extends VoteContract.Model {
}
