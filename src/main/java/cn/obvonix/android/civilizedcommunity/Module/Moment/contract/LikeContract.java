/*
 * Groups the like screen's view, abstract model base and paged presenter into one outer class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class LikeContract {
    public interface LikeView2 extends StatusCallback{};
    public static abstract class LikeModelBase extends BaseModel{}

    /**
     * Passes its own E and D through unchanged, with LikeView2 and LikeModelBase as
     * PagedPresenter's first two arguments.
     */
    public static abstract class LikePresenter<E,D> extends PagedPresenter<LikeView2,LikeModelBase,E,D>{
    }

}
