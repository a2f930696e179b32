/*
 * Declares an empty subclass of NearByBusinessContract.NearByBusinessModel that adds no fields or
 * methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.model;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.NearByBusinessContract;

public class BusinessMenuPage extends NearByBusinessContract.NearByBusinessModel {
}
