/*
 * Groups the vote-right detail screen's roles: a paged presenter typed over entity E and binding
 * D, a model base that adds nothing to BaseModel, and a view that is only a StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VoteRightDetailContract {
    public static abstract class VoteRightDetailPresenter<E,D> extends PagedPresenter<VoteRightDetailView,VoteRightDetailModel,E,D>{}
    public static abstract class VoteRightDetailModel extends BaseModel{}
    public interface VoteRightDetailView extends StatusCallback{}
}
