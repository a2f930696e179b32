/*
 * Declares an empty subclass of ServiceTagContract.ServiceTagModel that adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceTagContract;

public class BusinessMemberPage extends ServiceTagContract.ServiceTagModel {
}
