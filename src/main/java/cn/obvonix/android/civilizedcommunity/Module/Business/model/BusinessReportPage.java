/*
 * Declares an empty subclass of ToggledContract.ToggledModel that adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ToggledContract;

public class BusinessReportPage extends ToggledContract.ToggledModel {
}
