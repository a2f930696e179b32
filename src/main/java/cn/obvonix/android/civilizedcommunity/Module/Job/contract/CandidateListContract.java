/*
 * Candidate list contract: a view with only StatusCallback, an empty abstract BaseModel subclass,
 * and an abstract PagedPresenter whose E and D type parameters are left for the concrete
 * presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CandidateListContract {
    public interface CandidateListView extends StatusCallback {
    }

    public abstract static class CandidateListModel extends BaseModel {
    }

    public abstract static class CandidateListPresenter<E, D>
            extends PagedPresenter<CandidateListView, CandidateListModel, E, D> {
    }
}
