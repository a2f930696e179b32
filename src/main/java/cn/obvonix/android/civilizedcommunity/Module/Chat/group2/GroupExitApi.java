/*
 * GroupExitApi subclasses GroupInfoContract.Model and adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupInfoContract;

public class GroupExitApi extends GroupInfoContract.Model {}
