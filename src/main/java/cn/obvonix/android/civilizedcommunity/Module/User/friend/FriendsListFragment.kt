/*
 * Hosts a UserDiscussListFragment presenter over the friends layout, with the user list model.
 * initView attaches the presenter to this view and model, and initData starts it. setType forwards
 * a new filter to the presenter. newInstance stores "type" in the argument bundle.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.friend

import android.os.Bundle
import android.support.v4.app.Fragment
import cn.obvonix.android.civilizedcommunity.Module.User.common.UserListContract
import cn.obvonix.android.civilizedcommunity.Module.User.model.UserListModelImpl
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserDiscussListFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

public class FriendsListFragment : BaseFragment<UserDiscussListFragment, UserListModelImpl>(), UserListContract.UserListView {
    /**
     * Empty callbacks, so status events from the presenter are ignored.
     */
    override fun onFinish() {
    }

    override fun onError2(msg: String?) {
    }

    override fun onTextReady(string: String?) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_friends
    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * Forwards the new type to the presenter's changeFilterType.
     */
    fun setType(type: Int) {
        if (presenter != null)
            presenter.changeFilterType(type)
    }

    companion object FriendsListFragmentFactory {
        /**
         * Writes "type" under the same key FriendsFragment uses.
         */
        fun newInstance(type: Int): Fragment {
            val fragment = FriendsListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

}
