/*
 * Bundles the apply screen's abstract PagedPresenter, fixed to PrePareApplyView and
 * PrePareApplyModel with open E and D, an empty abstract BaseModel, and a view interface extending
 * only StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PrePareApplyContract {
    public  static abstract class PrePareApplyPresenter<E,D> extends PagedPresenter<PrePareApplyView
            , PrePareApplyModel, E, D> {
    }
   public static abstract class PrePareApplyModel  extends BaseModel {
    }


    public interface PrePareApplyView  extends StatusCallback {
    }

  }
