/*
 * Declares an empty subclass of BusinessPictureContract.BusinessPictureModel that adds no fields
 * or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessPictureContract;

public class BusinessStatsPage extends BusinessPictureContract.BusinessPictureModel {

}
