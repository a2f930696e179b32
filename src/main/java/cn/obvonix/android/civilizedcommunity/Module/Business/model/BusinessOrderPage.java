/*
 * Declares an empty subclass of BusinessIntroductionContract.BusinessIntroductionModel that adds
 * no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessIntroductionContract;

public class BusinessOrderPage extends BusinessIntroductionContract.BusinessIntroductionModel {
}
