/*
 * GroupMsgApi implements GroupUserContract.Model and declares no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupUserContract;

public class GroupMsgApi implements GroupUserContract.Model {
}
