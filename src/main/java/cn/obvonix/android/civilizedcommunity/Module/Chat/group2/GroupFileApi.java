/*
 * GroupFileApi subclasses ChatNoticeContract.Model and adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatNoticeContract;

public class GroupFileApi extends ChatNoticeContract.Model {}
