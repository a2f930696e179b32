/*
 * Model is a concrete, empty BaseModel subclass, and View only inherits StatusCallback. The
 * abstract Presenter<E, D> extends BaseListView, parameterized by this View and Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ReputationRecordContract {
    public static class Model extends BaseModel {

    }

    public interface View extends StatusCallback {

    }

    public abstract static class Presenter<E, D> extends BaseListView<View,Model,E,D>  {

    }
}
