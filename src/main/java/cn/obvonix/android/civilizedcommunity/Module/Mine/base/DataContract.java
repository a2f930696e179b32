/*
 * Pairs an empty view callback and model contract with a presenter base that extends
 * BaseController on this file's own View2 and Model types.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class DataContract {
    public interface View2 extends StatusCallback {

    }

    public interface Model extends ModelContract {

    }

    public static abstract class Presenter extends BaseController<View2, Model> {

    }
}
