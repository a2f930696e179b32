/*
 * Nearby-business types: a StatusCallback view, a concrete BaseModel, and an abstract presenter
 * that extends BaseListView rather than PagedPresenter, with view and model fixed.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class NearByBusinessContract {
    public interface NearByBusinessView extends StatusCallback {

    }

    public static class NearByBusinessModel extends BaseModel {

    }

    public static abstract class NearByBusinessPresenter<E, D> extends BaseListView<NearByBusinessView, NearByBusinessModel, E, D> {

    }
}
