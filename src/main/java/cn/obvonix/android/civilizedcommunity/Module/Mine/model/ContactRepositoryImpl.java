/*
 * Implements AccountContract.Model and declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.AccountContract;

public class ContactRepositoryImpl implements AccountContract.Model {
}
