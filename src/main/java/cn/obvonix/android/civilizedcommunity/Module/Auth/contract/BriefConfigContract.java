/*
 * Unlike the paged contracts, this one builds its presenter on BaseController, with the model as
 * an empty interface extending ModelContract. The view adds nothing to StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BriefConfigContract {

    public interface BriefConfigModel extends ModelContract {

    }

    /**
     * Subclasses must supply loadConfig and saveConfig, and each receives a BriefConfig. Nothing
     * here fixes what either one does with it.
     */
    public abstract static class BriefConfigPresenter extends BaseController<View2, BriefConfigModel> {

        public abstract void loadConfig(BriefConfig param);

        public abstract void saveConfig(BriefConfig param);
    }

    public interface View2 extends StatusCallback {

    }
}
