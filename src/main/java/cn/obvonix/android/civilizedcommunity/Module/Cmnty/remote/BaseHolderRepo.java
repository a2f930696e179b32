/*
 * Extends BaseContractHolder.Model without adding or overriding any members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.BaseContractHolder;

public class BaseHolderRepo extends BaseContractHolder.Model {
}
