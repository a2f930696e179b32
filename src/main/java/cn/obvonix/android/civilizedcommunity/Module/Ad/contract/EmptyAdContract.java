/*
 * Declares a contract with no calls of its own. Its view, model and presenter carry only the
 * StatusCallback, ModelContract and BaseController members; PromoteTypeActivity uses it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class EmptyAdContract {

    public interface View2 extends StatusCallback {
    }

    public interface Model extends ModelContract {
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
    }
}
