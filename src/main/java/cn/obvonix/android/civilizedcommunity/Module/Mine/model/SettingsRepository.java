/*
 * Subclasses ListContract.Model without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ListContract;

public class SettingsRepository extends ListContract.Model {
}
