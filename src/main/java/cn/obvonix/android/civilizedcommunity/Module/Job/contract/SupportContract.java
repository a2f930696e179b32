/*
 * Support contract with empty view and model interfaces and an abstract presenter joined to them
 * by BaseController. Nothing beyond the inherited members is declared.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class SupportContract {
    public interface SupportView2 extends StatusCallback {
    }

    public interface SupportModel extends ModelContract {
    }

    public abstract static class SupportPresenter extends BaseController<SupportView2, SupportModel> {
    }
}
