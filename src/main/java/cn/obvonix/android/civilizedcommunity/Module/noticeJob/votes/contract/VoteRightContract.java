/*
 * Groups the vote-right screen's roles: a presenter base built on BaseListView and typed over
 * entity E and binding D, an empty model base, and a StatusCallback view.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VoteRightContract {
    public static abstract class VoteRightPresenter<E,D> extends BaseListView<VoteRightView,VoteRightModel,E,D>{}
    public static abstract class VoteRightModel extends BaseModel{}
    public interface VoteRightView extends StatusCallback{}
}
