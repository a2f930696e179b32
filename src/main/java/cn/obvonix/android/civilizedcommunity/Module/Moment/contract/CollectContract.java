/*
 * Groups the collect screen's view, model base and paged presenter; the model side is an abstract
 * class extending BaseModel, not an interface.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CollectContract {
    public interface CollectView extends StatusCallback{};
    public static abstract class CollectModelBase extends BaseModel{}

    /**
     * E and D are left open and passed straight through to PagedPresenter, so each concrete
     * collect presenter picks them itself.
     */
    public static abstract class CollectPresenter<E,D> extends PagedPresenter<CollectView,CollectModelBase,E,D>{
    }

}
