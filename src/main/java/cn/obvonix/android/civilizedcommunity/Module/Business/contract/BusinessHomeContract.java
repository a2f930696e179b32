/*
 * Groups the business home types: a StatusCallback view, an abstract BaseModel, and an abstract
 * PagedPresenter fixed to that view and model, leaving E and D to subclasses.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BusinessHomeContract {
    public interface BusinessHomeView extends StatusCallback {

    }

    public static abstract class BusinessHomeModel extends BaseModel {

    }

    public static abstract class BusinessHomePresenter<E, D> extends PagedPresenter<BusinessHomeView, BusinessHomeModel, E, D> {

    }
}
