/*
 * Subclasses SearchContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.SearchContract;

public class MessageRepository extends SearchContract.Model {
}
