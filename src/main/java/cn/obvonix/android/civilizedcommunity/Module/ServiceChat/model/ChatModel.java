/*
 * Empty model class that the chat contract's generics need.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.model;

import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.ChatContract;

public class ChatModel extends ChatContract.ChatBaseModel {
}
