/*
 * Links a view interface, an abstract model and an abstract presenter on BaseListView typed to
 * this View2 and Model. None of the three declares members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyReportContract {
    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class Presenter<E, D> extends BaseListView<View2, Model, E, D> {
    }
}
