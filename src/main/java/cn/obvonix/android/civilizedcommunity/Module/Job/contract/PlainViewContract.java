/*
 * Declares a paged presenter over E and D whose view type extends nothing. The presenter is typed
 * on BaseModel directly rather than on PlainViewContractModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;

public class PlainViewContract {
    public static abstract class PlainViewContractPresenter<E,D> extends PagedPresenter<PlainViewContractView,
            BaseModel,E,D> {
    }
    public interface PlainViewContractView {
    }

    public static abstract class PlainViewContractModel extends BaseModel {

    }
}
