/*
 * Groups an empty model, an empty view callback and an abstract presenter for OwnerMeet; the
 * presenter fixes PagedPresenter's view and model to these two, leaving E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class OwnerMeetContract {
    public static class OwnerMeetModel extends BaseModel {

    }

    public interface OwnerMeetView extends StatusCallback {

    }

    public static abstract class OwnerMeetPresenter<E, D> extends PagedPresenter<OwnerMeetView, OwnerMeetModel, E, D> {

    }

}
