/*
 * Groups the follow screen's view, abstract BaseModel subclass and paged presenter under one outer
 * class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class FollowContract {
    public interface FollowView extends StatusCallback{};
    public static abstract class FollowModelBase extends BaseModel{}
    /**
     * Type parameters E and D are not bound here; each concrete follow presenter supplies them to
     * PagedPresenter.
     */
    public static abstract  class FollowPresenter<E,D> extends PagedPresenter<FollowView,FollowModelBase,E,D>{
    }

}
