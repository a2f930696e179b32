/*
 * Implements CmntyTaskContract.Model while declaring no fields, constructors or methods of its
 * own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyTaskContract;

public class CmntyTaskRepo implements CmntyTaskContract.Model {
}
