/*
 * Notice contract: a StatusCallback view, an empty abstract BaseModel, and an abstract
 * PagedPresenter generic over E and D, which it hands on to PagedPresenter unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class NoticeContract {
    public interface NoticeView extends StatusCallback {
    }

    public abstract static class NoticeModel extends BaseModel {
    }

    public abstract static class NoticePresenter<E, D>
            extends PagedPresenter<NoticeView, NoticeModel, E, D> {
    }
}
