/*
 * Groups an empty model, an empty view callback and an abstract presenter for CosponsorDetail; the
 * presenter fixes BaseListView's view and model to these two and leaves E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CosponsorDetailContract {
    public static class CosponsorDetailModel extends BaseModel {

    }

    public interface CosponsorDetailView extends StatusCallback {

    }

    public static abstract class CosponsorDetailPresenter<E, D> extends BaseListView<CosponsorDetailView, CosponsorDetailModel, E, D> {

    }

}
