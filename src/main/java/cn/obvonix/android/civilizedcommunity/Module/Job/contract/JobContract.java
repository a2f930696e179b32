/*
 * Declares empty view and model interfaces and an abstract presenter bound to them through
 * BaseController. No operations are added beyond what StatusCallback, ModelContract and
 * BaseController supply.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class JobContract {
    public interface JobView extends StatusCallback {

    }

    public interface JobModel extends ModelContract {

    }

    public abstract static class JobPresenter extends BaseController<JobView, JobModel> {
    }
}
