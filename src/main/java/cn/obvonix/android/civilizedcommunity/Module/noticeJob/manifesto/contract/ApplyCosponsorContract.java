/*
 * Groups an empty model, an empty view callback and an abstract presenter for ApplyCosponsor; the
 * presenter fixes PagedPresenter's view and model to these two and leaves E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ApplyCosponsorContract {
    public static class ApplyCosponsorModel extends BaseModel {

    }

    public interface ApplyCosponsorView extends StatusCallback {

    }

    public static abstract class ApplyCosponsorPresenter<E, D> extends PagedPresenter<ApplyCosponsorView, ApplyCosponsorModel, E, D> {

    }

}
