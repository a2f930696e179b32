/*
 * GroupChatApi implements ChatSettingsContract.Model and declares no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatSettingsContract;

public class GroupChatApi implements ChatSettingsContract.Model {}
