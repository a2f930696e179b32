/*
 * Links a view, a model interface extending ModelContract and an abstract presenter on
 * BaseController typed to both. None of the three adds members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyShareContract {
    public interface View2 extends StatusCallback {
    }

    public interface Model extends ModelContract {
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
    }
}
