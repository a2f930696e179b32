/*
 * Concrete subclass of ShareContract.ShareModelBase; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ShareContract;

public class ShareModel extends ShareContract.ShareModelBase {
}
