/*
 * Groups the view, model and presenter types for business details: the view extends
 * StatusCallback, the model is a concrete BaseModel, and the abstract presenter binds both into
 * PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BusinessDetailsContract {
    public interface BusinessDetailsView extends StatusCallback {

    }

    public static class BusinessDetailsModel extends BaseModel {

    }

    public static abstract class BusinessDetailsPresenter<E, D> extends PagedPresenter<BusinessDetailsView, BusinessDetailsModel, E, D> {

    }
}
