/*
 * Holds the edit screen's roles: an abstract PagedPresenter fixed to PrepareEditView and
 * PrepareEditModel with open E and D, an empty BaseModel subclass, and a view adding nothing to
 * StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PrepareEditContract {
    public  static abstract class PrepareEditPresenter <E,D> extends PagedPresenter<PrepareEditContract.PrepareEditView
            , PrepareEditContract.PrepareEditModel, E, D> {
    }
   public static abstract class PrepareEditModel extends BaseModel {
    }


    public interface PrepareEditView  extends StatusCallback {
    }

  }
