/*
 * GroupMemberApi subclasses ChatListContract.Model and adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatListContract;

public class GroupMemberApi extends ChatListContract.Model {}
