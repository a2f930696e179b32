/*
 * Groups the vote list screen's roles: a paged presenter typed over entity E and binding D, an
 * empty model base, and a view that is only a StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VoteListContract {
    public static abstract class VoteListPresenter<E,D> extends PagedPresenter<VoteListView,VoteListModel,E,D>{}
    public static abstract class VoteListModel extends BaseModel{}
    public interface VoteListView extends StatusCallback{}
}
