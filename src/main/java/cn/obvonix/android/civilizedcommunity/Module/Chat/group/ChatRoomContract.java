/*
 * Pairs a ModelContract-based Model interface and a StatusCallback view with a non-generic
 * BaseController. None of the three types declares a method, so all behaviour is inherited.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ChatRoomContract {

    /**
     * 默认不需要自定义接口
     */
    public interface Model extends ModelContract {


    }

    public interface View2 extends StatusCallback {

    }

    public static abstract class Presenter extends BaseController<View2, Model> {

    }

}
