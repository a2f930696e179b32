/*
 * Declares the personnel screen's roles: a PagedPresenter bound to PreParePersonnelView and
 * PreParePersonnelModel with free E and D, an empty abstract model over BaseModel, and a bare
 * StatusCallback view.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PreParePersonnelContract {
    public  static abstract class PreParePersonnelPresenter <E,D> extends PagedPresenter<PreParePersonnelView
            , PreParePersonnelModel, E, D> {
    }
   public static abstract class PreParePersonnelModel extends BaseModel {
    }


    public interface PreParePersonnelView  extends StatusCallback {
    }

  }
