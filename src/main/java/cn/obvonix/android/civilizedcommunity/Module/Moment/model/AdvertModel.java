/*
 * Concrete class for AdvertContract.AdvertDataSource; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.AdvertContract;

public class AdvertModel implements AdvertContract.AdvertDataSource {
}
