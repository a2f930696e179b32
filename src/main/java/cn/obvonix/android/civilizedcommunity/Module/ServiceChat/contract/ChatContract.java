/*
 * Type contract that ties the chat screen's model, presenter and view together, with
 * ChatBasePresenter built on BaseListView.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ChatContract {

    /**
     * 用来统一Model层与Presenter层的接口契约
     */
    public static abstract class ChatBaseModel extends BaseModel {
    }

    /**
     * Item is the list type and Container is the binding class. ChatPresenter fills them with
     * List<ChatServicePojo> and ActivityChatServiceBinding.
     */
    public static abstract class ChatBasePresenter<Item,Container> extends BaseListView<ChatView,ChatBaseModel,Item,Container>
    {
    }
    /**
     * 用来统一Presenter层与View层的接口契约
     */
    public interface ChatView extends StatusCallback {
    }
}
