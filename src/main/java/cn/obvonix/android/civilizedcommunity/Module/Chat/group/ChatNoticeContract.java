/*
 * Binds an empty BaseModel subclass and a StatusCallback view to BaseListView, which the Presenter
 * extends in place of a paged presenter. Its B and D stay open.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ChatNoticeContract {

    public static abstract class Model extends BaseModel {

    }

    public interface View2 extends StatusCallback {

    }

    public static abstract class Presenter<B, D>
            extends BaseListView<View2, Model, B, D> {


    }

}
