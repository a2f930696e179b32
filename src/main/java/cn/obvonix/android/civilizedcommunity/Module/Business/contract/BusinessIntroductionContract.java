/*
 * Holds the introduction screen's types: a view extending StatusCallback, an abstract model on
 * BaseModel, and an abstract presenter on PagedPresenter with view and model fixed and E and D
 * left open.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BusinessIntroductionContract {
    public interface BusinessIntroductionView extends StatusCallback {

    }

    public static abstract class BusinessIntroductionModel extends BaseModel {

    }

    public static abstract class BusinessIntroductionPresenter<E, D> extends PagedPresenter<BusinessIntroductionView, BusinessIntroductionModel, E, D> {

    }
}
