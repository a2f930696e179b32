/*
 * Declares the roles for the advice screen. AdvicePresenter is a BaseController tied to an
 * AdviceView and an AdviceModel, and it is asked to load or support advice from a JSON request.
 * The model turns a request into an Observable of JobAdvicePojo, and the view has one entry point
 * for loaded advice and another for a support result.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.JobAdvicePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class AdviceContract {
    public interface AdviceView extends StatusCallback {
        void showAdvice(JobAdvicePojo pojo);

        void showSupportResult(JobAdvicePojo pojo);
    }

    public interface AdviceModel extends ModelContract {
        Observable<JobAdvicePojo> requestAdvice(JSONObject jsonObject, int flag);


    }

    public abstract static class AdvicePresenter extends BaseController<AdviceView, AdviceModel> {

        public abstract void loadAdvice(JSONObject jsonObject, int typeAdvice);

        public abstract void supportAdvice(JSONObject jsonObject, int typeSupport);


    }
}
