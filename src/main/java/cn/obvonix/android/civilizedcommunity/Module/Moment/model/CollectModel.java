/*
 * Concrete subclass of CollectContract.CollectModelBase; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CollectContract;

public class CollectModel extends CollectContract.CollectModelBase {
}
