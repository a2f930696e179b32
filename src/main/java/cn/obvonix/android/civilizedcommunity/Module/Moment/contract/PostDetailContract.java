/*
 * Groups the post-detail view, data source and presenter. The presenter takes the other two types
 * as BaseController's arguments, in view-then-model order.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PostDetailContract {
   public interface PostDetailView extends StatusCallback{};
   public interface PostDetailDataSource extends ModelContract{};
   /**
    * Subclasses inherit everything from BaseController; this type only fixes the view and
    * data-source types.
    */
   public static abstract class PostDetailPresenter extends BaseController<PostDetailView,PostDetailDataSource>{
   }
}
