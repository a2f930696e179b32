/*
 * Implements OrderContract.Model and declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.OrderContract;

public class BadgeRepository implements OrderContract.Model {
}
