/*
 * Implements CmntyEmptyContract.Model while declaring no fields, constructors or methods of its
 * own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyEmptyContract;

public class CmntyEmptyRepo implements CmntyEmptyContract.Model {
}
