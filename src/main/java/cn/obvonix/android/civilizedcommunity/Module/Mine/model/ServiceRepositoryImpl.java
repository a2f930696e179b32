/*
 * Implements DataContract.Model and declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.DataContract;

public class ServiceRepositoryImpl implements DataContract.Model {
}
