/*
 * Subclasses the chat room contract presenter without adding or overriding anything.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatRoomContract;

public class GroupSettingPage extends ChatRoomContract.Presenter{



}
