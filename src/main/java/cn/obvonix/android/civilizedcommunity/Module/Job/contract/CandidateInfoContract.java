/*
 * Candidate info contract of the same shape: a view with only StatusCallback, a model over
 * BaseModel, and an abstract PagedPresenter whose E and D type parameters are passed through
 * unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CandidateInfoContract {
    public interface CandidateInfoView extends StatusCallback {
    }

    /**
     * Not abstract, unlike the other models of this kind, so it can be created as is without
     * adding anything to BaseModel.
     */
    public static class CandidateInfoModel extends BaseModel {
    }

    public abstract static class CandidateInfoPresenter<E, D>
            extends PagedPresenter<CandidateInfoView, CandidateInfoModel, E, D> {
    }
}
