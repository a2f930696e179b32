/*
 * Notice detail contract with the same shape: a view with only StatusCallback, an empty abstract
 * model over BaseModel, and an abstract PagedPresenter left generic in E and D.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class NoticeDetailContract {
    public interface NoticeDetailView extends StatusCallback {
    }

    public abstract static class NoticeDetailModel extends BaseModel {
    }

    public abstract static class NoticeDetailPresenter<E, D>
            extends PagedPresenter<NoticeDetailView, NoticeDetailModel, E, D> {
    }
}
