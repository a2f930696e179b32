/*
 * GroupQuitApi subclasses GroupSearchContract.Model and adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupSearchContract;

public class GroupQuitApi extends GroupSearchContract.Model{
}
