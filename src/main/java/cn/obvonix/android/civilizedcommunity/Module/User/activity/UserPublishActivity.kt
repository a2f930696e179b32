package cn.obvonix.android.civilizedcommunity.Module.User.activity

import cn.obvonix.android.civilizedcommunity.Module.User.common.PublishContract
import cn.obvonix.android.civilizedcommunity.Module.User.model.PublishModelImpl
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The finish, error and text callbacks are empty, so those events leave this screen unchanged.
 */
public class UserPublishActivity : BaseActivity<UserPostTabsFragment, PublishModelImpl>(), PublishContract.PublishView {

    override fun onFinish() {
    }

    override fun onError2(msg: String?) {
    }

    override fun onTextReady(string: String?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_user_publish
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
