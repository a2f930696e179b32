/*
 * Declares the job info roles. The presenter loads job info or base info from a JSON request, the
 * model returns each of them as an Observable, and the view receives a JobInfoPojo through
 * showJobInfo or a BasePojo through showBaseInfo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class JobInfoContract2 {
    public interface JobInfoView extends StatusCallback {
        void showBaseInfo(BasePojo pojo);

        void showJobInfo(JobInfoPojo pojoJob);
    }

    public interface JobInfoModel extends ModelContract {
        Observable<JobInfoPojo> requestJobInfo(JSONObject jsonObject);

        Observable<BasePojo> requestBaseInfo(JSONObject jsonObject);
    }

    public abstract static class JobInfoPresenter extends BaseController<JobInfoView, JobInfoModel> {
        public abstract void loadJobInfo(JSONObject jsonObject);

        public abstract void loadBaseInfo(JSONObject jsonObject);

        /**
         * Takes the same JSON request as loadJobInfo plus an int contentType, whose meaning lies
         * with the implementing presenter.
         */
        public abstract void loadJobInfoByType(JSONObject jsonObject, int contentType);
    }
}
