/*
 * Groups an empty model, an empty view callback and an abstract presenter for CosponsorList; the
 * presenter fixes BaseListView's view and model to these two and leaves E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CosponsorListContract {
    public static class CosponsorListModel extends BaseModel {

    }

    public interface CosponsorListView extends StatusCallback {

    }

    public static abstract class CosponsorListPresenter<E, D> extends BaseListView<CosponsorListView, CosponsorListModel, E, D> {

    }

}
