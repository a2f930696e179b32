/*
 * Groups the share screen's view, abstract model base and paged presenter into one outer class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ShareContract {
    public interface ShareView extends StatusCallback{};
    public static abstract class ShareModelBase extends BaseModel{}

    /**
     * Leaves E and D open; ShareView and ShareModelBase fill PagedPresenter's view and model
     * slots.
     */
    public static abstract class SharePresenter <E,D>extends PagedPresenter<ShareView,ShareModelBase,E,D> {

    }
}
