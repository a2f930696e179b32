/*
 * Declares an empty subclass of BusinessDetailsContract.BusinessDetailsModel that adds no fields
 * or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessDetailsContract;

public class BusinessFeedPage extends BusinessDetailsContract.BusinessDetailsModel {

}
