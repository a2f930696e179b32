/*
 * GroupHistoryApi subclasses ChatMemberContract.Model and adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatMemberContract;

public class GroupHistoryApi extends ChatMemberContract.Model {}
