/*
 * Defines the job info exchange. loadJobInfo takes a JSONObject, the model's requestJobInfo
 * returns an Observable of JobInfoPojo, and the view's showJobInfo accepts the same JobInfoPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class JobInfoContract {
    public static abstract class JobInfoContractPresenter extends BaseController<JobInfoContractView,JobInfoContractModel> {
        public abstract void loadJobInfo(JSONObject jsonObject);
    }

    public interface JobInfoContractView extends StatusCallback {
        void showJobInfo(JobInfoPojo infoPojo);
    }

    public interface JobInfoContractModel extends ModelContract {
        Observable<JobInfoPojo> requestJobInfo(JSONObject jsonObject);
    }
}
