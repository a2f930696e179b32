/*
 * Ties a PagedPresenter, generic over E and D, to a view that has only StatusCallback methods and
 * to an empty abstract BaseModel subclass.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseCountContract {
    public static abstract class BaseCountContractPresenter<E,D> extends PagedPresenter<BaseCountContractView,BaseCountContractModel,E,D> {
        /**
         * The one operation a subclass must supply beyond paging, and each subclass decides what
         * it triggers.
         */
        public abstract void onAddClicked();
    }
    public interface BaseCountContractView extends StatusCallback {

    }

    public static abstract class BaseCountContractModel extends BaseModel {
    }
}
