/*
 * Implements the empty ad contract's model with no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.EmptyAdContract;

public class AdPlaceholderApi implements EmptyAdContract.Model {
}
