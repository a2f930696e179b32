/*
 * Groups one screen's roles: an abstract paged presenter typed to this contract's view and model
 * plus free parameters E and D, an empty BaseModel subclass, and a view adding nothing to
 * StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class FillCoverFormContract {
    public  static abstract class FillCoverFormPresenter<E,D> extends PagedPresenter<FillCoverFormView
            , FillCoverFormModel, E, D> {
    }
   public static abstract class FillCoverFormModel  extends BaseModel {
    }


    public interface FillCoverFormView  extends StatusCallback {
    }

  }
