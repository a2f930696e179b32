/*
 * Declares an empty subclass of ServiceManageContract.ServiceManageModel that adds no fields or
 * methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceManageContract;

public class BusinessCouponPage extends ServiceManageContract.ServiceManageModel {
}
