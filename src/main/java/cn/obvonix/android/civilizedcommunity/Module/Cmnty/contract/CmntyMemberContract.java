/*
 * Links a view interface, an abstract model and an abstract PagedPresenter typed to this View2 and
 * Model. None of the three declares members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyMemberContract {
    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class Presenter<E, D> extends PagedPresenter<View2, Model, E, D> {

    }
}
