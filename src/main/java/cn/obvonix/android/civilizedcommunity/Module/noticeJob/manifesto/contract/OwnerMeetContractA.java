/*
 * Groups an empty model, an empty view callback and an abstract presenter, all suffixed A; the
 * presenter fixes PagedPresenter's view and model to these two, leaving E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class OwnerMeetContractA {
    public static class OwnerMeetModelA extends BaseModel {

    }

    public interface OwnerMeetViewA extends StatusCallback {

    }

    public static abstract class OwnerMeetPresenterA<E, D> extends PagedPresenter<OwnerMeetViewA, OwnerMeetModelA, E, D> {

    }

}
