/*
 * Groups the refresh screen's view, abstract model base and presenter. The presenter is built on
 * BaseListView rather than PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RefreshContract {
    public interface RefreshView extends StatusCallback{};
    public static abstract class RefreshModelBase extends BaseModel{}
    public static abstract class RefreshPresenter<E,D> extends BaseListView<RefreshView,RefreshModelBase,E,D>{

        /**
         * Redeclaring onRetry as abstract makes every concrete subclass implement it, even if
         * BaseListView gives it a body.
         */
        @Override
        public abstract void onRetry();
    }

}
