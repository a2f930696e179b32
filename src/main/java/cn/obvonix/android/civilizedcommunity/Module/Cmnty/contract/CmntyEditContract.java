/*
 * Links a view, an abstract model and a presenter built on BaseListView, typed to this View2 and
 * Model with generic parameters B and D. None of the three adds members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyEditContract {
    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {
    }

    public static abstract class Presenter<B, D> extends BaseListView<View2, Model, B, D> {
    }
}
