/*
 * Notice list contract: a view that only inherits StatusCallback, an empty abstract BaseModel
 * subclass, and an abstract PagedPresenter passing its E and D through. NoticeViewFragment
 * implements this view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class NoticeListContract {
    public interface NoticeListView extends StatusCallback {
    }

    public abstract static class NoticeListModel extends BaseModel {
    }

    public abstract static class NoticeListPresenter<E, D>
            extends PagedPresenter<NoticeListView, NoticeListModel, E, D> {
    }
}
