/*
 * Groups the view, model and presenter types for an agreement screen: the view adds one click
 * handler to the shared status callbacks, and the model and presenter declare nothing more.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AgreementContract {

    public interface View2 extends StatusCallback {
        void trueClick(View v);
    }

    public interface Model extends ModelContract {
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
    }
}
