/*
 * Links a view, a model interface extending ModelContract and an abstract presenter on
 * PullPagingPresenter typed to both, with E and D left generic. None of the three adds members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.PullPagingPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyTaskContract {
    public interface View2 extends StatusCallback {
    }

    public interface Model extends ModelContract {
    }

    public static abstract class Presenter<E, D> extends PullPagingPresenter<View2, Model, E, D> {
    }
}
