/*
 * Bundles the name-list screen's roles: a PagedPresenter fixed to PubulicNameListView and
 * PubulicNameListModel with open E and D, an empty abstract model over BaseModel, and a bare
 * StatusCallback view.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class PubulicNameListContract {
    public  static abstract class PubulicNameListPresenter<E,D> extends PagedPresenter<PubulicNameListView
            , PubulicNameListModel, E, D> {
    }
   public static abstract class PubulicNameListModel extends BaseModel {
    }


    public interface PubulicNameListView  extends StatusCallback {
    }

  }
