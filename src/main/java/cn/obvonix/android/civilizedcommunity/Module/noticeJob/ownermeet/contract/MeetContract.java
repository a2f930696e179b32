/*
 * Groups the owner meeting notice types: a StatusCallback view, an abstract BaseModel subclass
 * that must be extended before use, and a PagedPresenter over both.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public  class MeetContract {
    public interface View2 extends StatusCallback {

    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class Presenter<E,D> extends PagedPresenter<View2, Model,E,D> {

    }
}
