/*
 * Declares the MVP trio without adding any members: Model and View are interfaces extending
 * ModelContract and StatusCallback, and Presenter is an abstract BaseController over that View and
 * Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ReputationChangeContract {
    public interface Model extends ModelContract {

    }

    public interface View extends StatusCallback {

    }

    public abstract static class  Presenter extends BaseController<View,Model>{

    }
}
