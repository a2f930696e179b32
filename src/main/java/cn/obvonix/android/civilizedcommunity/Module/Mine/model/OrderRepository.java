/*
 * Subclasses ShareContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ShareContract;

public class OrderRepository extends ShareContract.Model {
}
