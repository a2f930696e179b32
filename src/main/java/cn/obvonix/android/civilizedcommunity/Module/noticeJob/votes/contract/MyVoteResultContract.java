/*
 * Groups the vote result screen's roles: a paged presenter typed over entity E and binding D, a
 * model base with no members of its own, and a view that is only a StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class MyVoteResultContract {
    public static abstract class MyVoteResultPresenter<E,D> extends PagedPresenter<MyVoteResultView,MyVoteResultModel,E,D>{}
    public static abstract class MyVoteResultModel extends BaseModel{}
    public interface MyVoteResultView extends StatusCallback{}
}
