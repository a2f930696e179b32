/*
 * GroupSettingApi implements ChatRoomContract.Model and declares no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatRoomContract;

public class GroupSettingApi implements ChatRoomContract.Model {
}
