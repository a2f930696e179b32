/*
 * Subclasses the chat settings contract presenter without adding or overriding anything.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatSettingsContract;

public class UserSelectPage extends ChatSettingsContract.Presenter{



}
