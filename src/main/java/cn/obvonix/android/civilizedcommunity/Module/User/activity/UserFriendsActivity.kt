package cn.obvonix.android.civilizedcommunity.Module.User.activity

import cn.obvonix.android.civilizedcommunity.Module.User.common.FriendsContract
import cn.obvonix.android.civilizedcommunity.Module.User.model.FriendsModelImpl
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserFriendsTabFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The finish, error and text callbacks are empty, so those events change nothing on this screen.
 */
public class UserFriendsActivity : BaseActivity<UserFriendsTabFragment, FriendsModelImpl>(), FriendsContract.FriendsView {
    override fun onFinish() {
    }

    override fun onError2(msg: String?) {
    }

    override fun onTextReady(string: String?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_user_friends
    /**
     * Attaches this view and the activity's model to the presenter.
     */
    override fun initData() {
        presenter.attach(this, model)
        // onCreate reads the binding, which the presenter has only from here on.
        presenter.onCreate()
    }

    override fun initView() {
    }

}
