/*
 * Declares a ModelContract-based Model, a StatusCallback view and a BaseController presenter over
 * both. Each of them adds no methods beyond those it inherits.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ChatSettingsContract {

    public interface Model extends ModelContract {

    }

    public interface View2 extends StatusCallback {

    }

    public static abstract class Presenter extends BaseController<View2, Model> {



    }


}
