/*
 * Binds an empty BaseModel subclass and a StatusCallback view into a PagedPresenter whose type
 * parameters E and D are left for subclasses to fix.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ChatMemberContract {

    public static abstract class Model extends BaseModel {

    }

    public interface View2 extends StatusCallback {


    }

    public static abstract class Presenter<E, D>
            extends PagedPresenter<View2, Model, E, D> {


    }


}
