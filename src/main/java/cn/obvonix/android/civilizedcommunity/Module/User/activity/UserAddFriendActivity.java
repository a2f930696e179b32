package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import cn.obvonix.android.civilizedcommunity.Module.User.common.SimpleContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.OtherRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendApplyPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Screen with no logic of its own: the presenter starts in initData, once it is joined. Text,
 * finish and error callbacks are ignored, so none of them shows anything.
 */
public final class UserAddFriendActivity extends BaseActivity<FriendApplyPresenter, OtherRepository>
        implements SimpleContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_add_friend;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
        presenter.onCreate();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onTextReady(String content) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String error) {

    }
}
