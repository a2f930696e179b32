/*
 * Holds the merchant screen's types, whose view BusinessMerchantsActivity implements: a
 * StatusCallback view, an abstract BaseModel, and an abstract PagedPresenter bound to both, with E
 * and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BusinessMerchantsContract {
    public interface BusinessMerchantsView extends StatusCallback {

    }

    public static abstract class BusinessMerchantsModel extends BaseModel {

    }

    public static abstract class BusinessMerchantsPresenter<E, D> extends PagedPresenter<BusinessMerchantsView, BusinessMerchantsModel, E, D> {

    }
}
