/*
 * Groups the advert screen's view, data-source and presenter types so that all three share one
 * outer class; the presenter is tied to the other two through BaseController's type arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AdvertContract {
   public interface  AdvertView extends StatusCallback{};
   public interface AdvertDataSource extends ModelContract{};
   /**
    * Concrete presenters extend this with AdvertView as the view type and AdvertDataSource as the
    * model type, in that order.
    */
   public static  abstract class  AdvertPresenter extends BaseController<AdvertView,AdvertDataSource>{}
}
