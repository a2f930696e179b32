/*
 * Pairs a CandidateDetailView that adds nothing to StatusCallback and an empty abstract BaseModel
 * with an abstract PagedPresenter. The E and D type parameters go straight to PagedPresenter, so a
 * concrete presenter picks them.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CandidateDetailContract {
    public interface CandidateDetailView extends StatusCallback {
    }

    public abstract static class CandidateDetailModel extends BaseModel {
    }

    public abstract static class CandidateDetailPresenter<E, D>
            extends PagedPresenter<CandidateDetailView, CandidateDetailModel, E, D> {
    }
}
