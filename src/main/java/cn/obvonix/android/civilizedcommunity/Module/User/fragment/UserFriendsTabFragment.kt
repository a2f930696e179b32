/*
 * Hosts five list pages in a tab pager, titled friends, following, fans, groups and blacklist, and
 * keeps them in step with friend, follow and block changes that arrive over EventBus. onCreate
 * builds the pages, wires the pager and tabs, and then registers for events. Each handler reaches
 * a page by its index in `fragments`, casts it, and calls addFriend or removeFriend on it. Event
 * delivery runs from onCreate until release unregisters.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import cn.obvonix.android.civilizedcommunity.Module.User.common.FriendsContract
import cn.obvonix.android.civilizedcommunity.Module.User.friend.GroupFragment
import cn.obvonix.android.civilizedcommunity.Module.User.friend.FriendsFragment as UserFriendsFragment
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter2
import cn.obvonix.android.civilizedcommunity.databinding.UserFriendsBinding
import cn.obvonix.android.civilizedcommunity.event.FocusUserHolder
import cn.obvonix.android.civilizedcommunity.event.PhoneUserHolder
import cn.obvonix.android.civilizedcommunity.event.UserInfoBundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFriendsTabFragment : FriendsContract.FriendsPresenterBase<Any, UserFriendsBinding>() {

    /**
     * The order here is what the handlers rely on: 0 friends, 1 following, 2 fans, 3 the
     * GroupFragment, 4 blacklist. Reordering the list would cast the wrong page or throw.
     */
    var fragments = ArrayList<Fragment>()

    /**
     * Returns a new empty View. The visible layout is reached through `data`, the binding.
     */
    override fun getContentView(): View {
        return View(activity)
    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(data.toolbar, activity)
        // Each page gets a numeric argument: 1, 2, 3 and 6 for the list pages, and 99 for the
        // group page.
        fragments.add(UserFriendsFragment.newInstance(1))
        fragments.add(UserFriendsFragment.newInstance(2))
        fragments.add(UserFriendsFragment.newInstance(3))
        fragments.add(GroupFragment.newInstance(99))
        fragments.add(UserFriendsFragment.newInstance(6))

        // The launching intent can pick the starting tab with the "position" extra. It defaults to
        // 0, the friends tab, and is applied once the adapter is set.
        val position = activity.intent.getIntExtra("position", 0)
        val adapter = FragmentTabAdapter2(
                activity.supportFragmentManager,
                fragments,
                listOf("好友", "关注", "粉丝", "群组", "黑名单")
        )
        data.viewPager.adapter = adapter
        data.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Pages within two of the current one stay created, so opening tab 0 also keeps tabs 1 and
        // 2 alive.
        data.viewPager.offscreenPageLimit = 2
        data.viewPager.currentItem = position
        data.tabLayout.setupWithViewPager(data.viewPager)
        // Posted so that the margins are applied once the tab strip has been laid out.
        data.tabLayout.post { CommunityUtils.setTabStripMargins(data.tabLayout, 15, 15, 15) }
        // Registration comes after every page exists, because handlers may index into `fragments`
        // as soon as an event arrives.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowAndFansEvent(event: FocusUserHolder) {
        val userInfoPojo = event.user
        var friendsFragment: UserFriendsFragment
        // isFocused false routes the event to the following page (index 1), and true routes it to
        // the fans page (index 2). In each case the user's isfocus chooses add or remove by guid.
        if (!event.isFocused) {
            friendsFragment = fragments[1] as UserFriendsFragment
            if (userInfoPojo.isfocus) {
                //关注好友
                friendsFragment.addFriend(userInfoPojo)
            } else {
                //取消关注
                friendsFragment.removeFriend(userInfoPojo.guid)
            }
        } else {
            friendsFragment = fragments[2] as UserFriendsFragment
            if (userInfoPojo.isfocus) {
                //被关注
                friendsFragment.addFriend(userInfoPojo)
            } else {
                //取消被关注
                friendsFragment.removeFriend(userInfoPojo.guid)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFriendEvent(event: UserInfoBundle) {
        // Status 1 adds the user to the friends page, status 4 removes by token, and any other
        // status is ignored.
        when (event.status) {
            1 -> (fragments[0] as UserFriendsFragment).addFriend(event.userInfo)
            4 -> (fragments[0] as UserFriendsFragment).removeFriend(event.token)
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUserBlankEvent(event: PhoneUserHolder) {
        val user = event.user
        // For a user not yet blocked, the user is dropped from friends only when isfriend is 1,
        // from following only when isfocus is set, and from fans always, then added to the
        // blacklist page. For a user already blocked, the user is only taken off the blacklist
        // page.
        if (!user.isblack) {
            //移除好友,粉丝,关注,添加到黑名单
            if (user.isfriend == 1) {
                (fragments[0] as UserFriendsFragment).removeFriend(user.guid)
            }
            if (user.isfocus) {
                (fragments[1] as UserFriendsFragment).removeFriend(user.guid)
            }
            (fragments[2] as UserFriendsFragment).removeFriend(user.guid)
            (fragments[4] as UserFriendsFragment).addFriend(user)
        } else {
            //从黑名单移除
            (fragments[4] as UserFriendsFragment).removeFriend(user.guid)
        }
    }

    /**
     * Nothing to handle here, since this fragment issues no request of its own.
     */
    override fun onDataLoaded(result: Any?) {
    }

    override fun release() {
        super.release()
        // Pairs with the register call in onCreate, so that EventBus stops delivering to a
        // released fragment.
        EventBus.getDefault().unregister(this)
    }


}
