/*
 * Hosts a UserGroupFragment presenter with the friends model over the group layout. initView
 * attaches the presenter to this view and model, and initData starts it. Its finish, error and
 * text callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.friend

import android.support.v4.app.Fragment
import cn.obvonix.android.civilizedcommunity.Module.User.common.FriendsContract
import cn.obvonix.android.civilizedcommunity.Module.User.model.FriendsModelImpl
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserGroupFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

public class GroupFragment : BaseFragment<UserGroupFragment, FriendsModelImpl>(), FriendsContract.FriendsView {
    override fun getLayoutId(): Int = R.layout.fragment_user_group

    override fun onFinish() {
    }

    override fun onError2(msg: String?) {
    }

    override fun onTextReady(string: String?) {
    }

    override fun initView() {
        // Gives the presenter this fragment as its FriendsView and the FriendsModelImpl model.
        presenter.attach(this, model)
    }

    /**
     * The presenter starts in initData, once it has the binding.
     */
    override fun initData() {
        presenter.onCreate()
    }

    companion object GroupFragmentFactory {
        fun newInstance(type: Int): Fragment {
            return GroupFragment()
        }
    }

}
