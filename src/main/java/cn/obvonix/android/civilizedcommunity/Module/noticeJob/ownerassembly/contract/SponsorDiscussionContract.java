/*
 * Groups the sponsor discussion types in the same shape as the owner assembly contract: a
 * StatusCallback view, a BaseModel subclass and a PagedPresenter over both.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class SponsorDiscussionContract {
    public interface View2 extends StatusCallback {

    }

    public static class Model extends BaseModel {

    }

    public static abstract class Presenter<E,D> extends PagedPresenter<View2, Model,E,D> {

    }
}
