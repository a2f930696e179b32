/*
 * Declares an empty subclass of BusinessHomeContract.BusinessHomeModel that adds no fields or
 * methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessHomeContract;

public class BusinessSettingsPage extends BusinessHomeContract.BusinessHomeModel {
}
