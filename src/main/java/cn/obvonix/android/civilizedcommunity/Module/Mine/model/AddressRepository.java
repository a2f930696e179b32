/*
 * Subclasses NoticeContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.NoticeContract;

public class AddressRepository extends NoticeContract.Model {
}
