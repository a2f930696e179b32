/*
 * Defines the screen's types without members: Model is an abstract BaseModel, View only extends
 * StatusCallback, and Presenter<E, D> is an abstract PagedPresenter parameterized by that View and
 * Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ReputationRankContract {
    public abstract static class Model extends BaseModel{

    }

    public interface View extends StatusCallback {

    }

    public abstract static class Presenter<E, D> extends PagedPresenter<View, Model, E ,D> {

    }
}
