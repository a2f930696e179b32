/*
 * Declares an empty subclass of SendScopeContract.SendScopeModel that adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.SendScopeContract;

public class BusinessPayPage extends SendScopeContract.SendScopeModel {
}
