package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import cn.obvonix.android.civilizedcommunity.Module.User.common.OtherContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.SimpleRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendRequestPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Screen with no logic of its own: the presenter starts in initData. Text, finish and error
 * callbacks are ignored, so presenter messages and errors are not shown.
 */
public final class UserAddFriendDetailsActivity extends BaseActivity<FriendRequestPresenter, SimpleRepository>
        implements OtherContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_add_friend_details;
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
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
