/*
 * Wires a StatusCallback view and an abstract model over BaseModel into an abstract PagedPresenter
 * base, so subclasses only pick E and D types.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RedpacketRecordContract {

    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {
    }

    public static abstract class PresenterBase<E, D> extends PagedPresenter<View2, Model, E, D> {
    }
}
