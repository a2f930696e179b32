/*
 * Type contract for the search screen, where the presenter is built on PagedPresenter and typed to
 * SearchChatView and SearchBaseModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class SearchContract {

    /**
     * 用来统一Model层与Presenter层的接口契约
     */
    public static abstract class SearchBaseModel extends BaseModel {
    }

    /**
     * 用来统一Presenter层与View层的接口契约
     */
    public static abstract class SearchBasePresenter<Item,Container> extends PagedPresenter<SearchChatView,SearchBaseModel,Item,Container>
    {
    }
   /**
    * The view side. SearchPresenter only calls onTextReady on it.
    */
   public interface SearchChatView extends StatusCallback{
    }
   
}
