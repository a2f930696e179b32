/*
 * Concrete subclass of RefreshContract.RefreshModelBase; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.RefreshContract;

public class RefreshModel extends RefreshContract.RefreshModelBase {
}
