/*
 * Hosts UserListPresenter over the friends layout and lets other screens edit its rows.
 * removeFriend and addFriend forward straight to the presenter. initView attaches the presenter to
 * this view and model, and initData starts it, which is when it reads the "type" argument that
 * newInstance stores.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.friend

import android.os.Bundle
import android.support.v4.app.Fragment
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo
import cn.obvonix.android.civilizedcommunity.Module.User.common.UserListContract
import cn.obvonix.android.civilizedcommunity.Module.User.model.UserListModelImpl
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserListPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

public class FriendsFragment : BaseFragment<UserListPresenter, UserListModelImpl>(), UserListContract.UserListView {
    /**
     * The status callbacks are empty, so finish, error and text events have no effect here.
     */
    override fun onFinish() {
    }

    override fun onError2(msg: String?) {
    }

    override fun onTextReady(string: String?) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_friends
    override fun initView() {
        // Gives the presenter this fragment as its UserListView and the UserListModelImpl model.
        presenter.attach(this, model)
    }

    /**
     * The presenter starts in initData, once it has the binding; that is when it reads the "type" argument.
     */
    override fun initData() {
        presenter.onCreate()
    }

    /**
     * The presenter drops the matching rows and shows the empty page if none remain.
     */
    fun removeFriend(guid: String) {
        presenter.removeByGuid(guid)
    }

    /**
     * The new friend is inserted at the top of the list.
     */
    fun addFriend(pojo: UserInfoPojo) {
        presenter.addFriend(pojo)
    }

    companion object FriendsFragmentFactory {
        /**
         * Only "type" is stored; the presenter reads it with a default of 1.
         */
        fun newInstance(type: Int): Fragment {
            val fragment = FriendsFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
