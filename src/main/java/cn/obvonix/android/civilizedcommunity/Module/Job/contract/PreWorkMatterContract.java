/*
 * Pre-work matter contract: an empty view over StatusCallback, a concrete BaseModel subclass that
 * can be created as is, and an abstract presenter bound to both through BaseController rather than
 * PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PreWorkMatterContract {
    public interface PreWorkMatterView extends StatusCallback {
    }

    public static class PreWorkMatterModel extends BaseModel {
    }

    public abstract static class PreWorkMatterPresenter
            extends BaseController<PreWorkMatterView, PreWorkMatterModel> {
    }
}
