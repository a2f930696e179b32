/*
 * Declares an empty subclass of BusinessMerchantsContract.BusinessMerchantsModel that adds no
 * fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessMerchantsContract;

public class BusinessReviewPage extends BusinessMerchantsContract.BusinessMerchantsModel {
}
