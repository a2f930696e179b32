/*
 * Groups the roles for the vote-right person info screen: a paged presenter typed over entity E
 * and binding D, a model base that adds nothing to BaseModel, and a StatusCallback view.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VoteRightPersonInfoContract {
    public static abstract class VoteRightPersonInfoPresenter<E,D> extends PagedPresenter<VoteRightPersonInfoView,VoteRightPersonInfoModel,E,D>{}
    public static abstract class VoteRightPersonInfoModel extends BaseModel{}
    public interface VoteRightPersonInfoView extends StatusCallback{}
}
