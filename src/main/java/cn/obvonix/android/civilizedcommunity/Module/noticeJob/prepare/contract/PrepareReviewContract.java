/*
 * Groups the review screen's roles: an abstract paged presenter tied to PrepareReviewView and
 * PrepareReviewModel plus free E and D, an empty abstract BaseModel, and a view extending
 * StatusCallback alone.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PrepareReviewContract {
    public  static abstract class PrepareReviewPresenter <E,D> extends PagedPresenter<PrepareReviewView
            , PrepareReviewModel, E, D> {
    }
   public static abstract class PrepareReviewModel extends BaseModel {
    }


    public interface PrepareReviewView  extends StatusCallback {
    }

  }
