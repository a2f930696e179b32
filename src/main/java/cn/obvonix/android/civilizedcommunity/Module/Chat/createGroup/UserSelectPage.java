package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Module.Chat.contract.ChatSettingsContract;

public class UserSelectPage extends ChatSettingsContract.Presenter{



}
