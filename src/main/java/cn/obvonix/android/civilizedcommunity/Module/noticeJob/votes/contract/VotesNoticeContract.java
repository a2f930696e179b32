/*
 * Groups the votes notice screen's roles: a paged presenter typed over entity E and binding D, an
 * empty model base, and a view that is only a StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VotesNoticeContract {
    public static abstract class VotesNoticePresenter<E,D> extends PagedPresenter<VotesNoticeView,VotesNoticeModel,E,D>{}
    public static abstract class VotesNoticeModel extends BaseModel{}
    public interface VotesNoticeView extends StatusCallback{}
}
