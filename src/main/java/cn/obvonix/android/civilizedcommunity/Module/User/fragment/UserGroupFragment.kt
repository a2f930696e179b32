/*
 * Shows the user's groups as a header above a network-backed list. onCreate creates the adapter
 * and calls onMapResult, which builds a type-4 request and passes it to setCallback. Its response
 * reaches onDataLoaded and then onGroupLoaded, which adds the header and binds a nested list from
 * `group.result`. It then gives the recycler view a type-5 request and refreshes it. Group create
 * and exit events edit `group` in place and rebind header item 0. `position`, recorded on click,
 * is read later by the exit branch.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent
import cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserGroupPojo
import cn.obvonix.android.civilizedcommunity.Module.User.common.FriendsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.FragmentUserGroupBinding
import cn.obvonix.android.civilizedcommunity.databinding.UserGroupHeadBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserGroupFragment : FriendsContract.FriendsPresenterBase<Any, FragmentUserGroupBinding>(), ItemClickListener<UserFriendsPojo> {
    /**
     * Created in onCreate before any request is made. onGroupLoaded relies on it already existing.
     */
    lateinit var adapter: RecyclerAdapter<UserFriendsPojo>
    /**
     * Position of the last clicked item, taken from either list. The exit branch of
     * onCreateGroupStatusEvent reads it.
     */
    var position: Int = 0
    var hasGroupHeader: Boolean = false
    var group: UserGroupPojo? = null
    var items = ArrayList<UserFriendsPojo>()

    override fun onDataLoaded(result: Any?) {
        // Forwards the type-4 response, which may be null.
        onGroupLoaded(result as UserGroupPojo?)
    }

    /**
     * Records the position before opening the group chat with the item's id and name.
     */
    override fun onItemClick(position: Int, itemData: UserFriendsPojo) {
        this.position = position
        ActivityNavigator.openChatGroup(activity,
                itemData.id, itemData.name)
    }

    override fun getContentView(): View {
        return data.recyclerView
    }

    fun onGroupLoaded(userGroupPojo: UserGroupPojo?) {
        data.recyclerView.setIsShowEmptyStatus(false)
        // A null or empty result still gets the header, backed by an empty UserGroupPojo, so the
        // header is shown. hasGroupHeader stays false.
        if (userGroupPojo?.result == null || userGroupPojo.result?.size == 0) {
            group = if (userGroupPojo == null) UserGroupPojo() else userGroupPojo
            adapter.addHeader(1, R.layout.head_user_group_fragment, group)
        } else {
            group = userGroupPojo
            hasGroupHeader = true
            adapter.addHeader(1, R.layout.head_user_group_fragment, group)
        }

        // The binder builds a fresh nested adapter from the current `group?.result` on each bind.
        // This is why refreshItem(0) after an event shows the edited list. Clicks in the nested
        // list also arrive at onItemClick.
        adapter.setItemBinder { holder, position, viewType, payloads ->
            val binding = holder.binding as UserGroupHeadBinding
            binding.headRecyclerview.visibility = View.VISIBLE
            binding.headRecyclerview.layoutManager = LinearLayoutManager(activity)
            val adapter = SimpleBindingAdapter(activity, group?.result, R.layout.item_user_group)
            adapter.setItemClickListener(this@UserGroupFragment)
            binding.headRecyclerview.adapter = adapter
        }
        adapter.setItemClickListener(this)
        adapter.setFooterBindListener(this)
        data.recyclerView.setRecyclerViewBackgroundRes(R.color.titlebarColor)
        data.recyclerView.setIsShowPageManager(false)
        // The main list loads with type 5: a UserFriendsPojo response, cache enabled, callback
        // type 6 and the default priority.
        data.recyclerView.setNetRequestNetConfig(createRequest(5))
        data.recyclerView.setAdapter(adapter)
        data.recyclerView.refreshData()
    }

    override fun onCreate() {
        super.onCreate()
        // Starts with no items and the group item layout. The header is added only once the group
        // data arrives.
        adapter = RecyclerAdapter(activity, null, R.layout.item_user_group)
        // An empty map triggers the first group request.
        onMapResult(HashMap<String, String>())
        // Exposes this fragment to the layout as its `user` variable.
        data.user = this
        EventBus.getDefault().register(this)
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onMapResult(map: MutableMap<String, String>) {
        super.onMapResult(map)
        // Type 4 selects the group request. setCallback must receive it after it is assigned.
        request = createRequest(4)
        setCallback(request)
    }

    private fun createRequest(type: Int, page: Int = 1): BaseRequest {
        return UserListRequest(type)
    }

    fun onRefresh() {
    }

    fun openCreateGroup() {
        // Opens group creation with the cached community id and name, passing 1 as the last
        // argument.
        ActivityNavigator.openCreatGroup(activity as FragmentActivity,
                AppCacheUtils.CmntyPrefs.getCmntyId(),
                AppCacheUtils.CmntyPrefs.getCmntyName(), 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateGroupStatusEvent(event: CreateGroupStatusEvent) {
        when (event.status) {
            // Status 0, group created: builds an entry from the event and inserts it at index 0 so
            // the newest group comes first. `group` and its list are created if absent,
            // createcount goes up by one, and header item 0 is rebound.
            0 -> {
                val pojo = UserFriendsPojo()
                pojo.grouptype = event.pojo.gtype
                pojo.istrue = true
                pojo.desc = event.cmntyName
                pojo.avatar = event.pojo.avatar
                pojo.id = event.pojo.groupid
                pojo.name = event.pojo.groupname
                if (group == null) {
                    group = UserGroupPojo()
                }
                if (group?.result == null) {
                    group?.result = ArrayList<UserFriendsPojo>()
                }
                group?.result?.add(0, pojo)
                // The `!!` throws if createcount is null.
                group?.createcount = group?.createcount!! + 1
                adapter.refreshItem(0)
            }
            // Status 1 with isExit removes the list item at the saved position minus the adapter's
            // footer view type value. Otherwise, every header entry whose id matches groupId is
            // removed through the iterator, which permits removal during the loop. createcount is
            // then lowered by one and passed to setCreateCount.
            1 -> if (event.isExit) {
                val i = position - adapter.getFooterViewType()
                adapter.removeItemOffset(i, adapter.getFooterViewType())
            } else {
                val iterator = group?.result?.iterator()
                while (iterator!!.hasNext()) {
                    val pojo = iterator.next()
                    if (pojo.id == event.groupId) {
                        iterator.remove()
                    }
                }
                group?.createcount = group?.createcount!! - 1
                group?.setCreateCount(group?.createcount!!)
                adapter.refreshItem(0)
            }
            else -> {
            }
        }
    }

    /**
     * Type 4 asks for the user's groups: UserGroupPojo response, no cache, default callback type
     * and priority 10. Every other type asks for neighbours: UserFriendsPojo response, cached,
     * callback type 6 and default priority. All types share request id 213.
     */
    class UserListRequest(private val type: Int) : BaseRequest() {

        override fun getUrl(): String {
            return if (type == 4) "http://api.community.example/api/app/UserInfoV2/GetMineGroup" else "http://api.community.example/api/app/UserInfoV2/GetNeighbors"
        }

        override fun getResponseClass(): Class<*> {
            return if (type == 4) UserGroupPojo::class.java else UserFriendsPojo::class.java
        }

        override fun getRequestId(): Int {
            return 213
        }

        override fun getRawParams(): Any {
            val params = HashMap<String, String>()
            // The only parameter sent is the type as a string, for example type 5 is sent as "5".
            params.put("type", type.toString())
            return params
        }

        override fun isCacheEnabled(): Boolean {
            return type != 4
        }

        override fun getCallbackType(): Int {
            return if (type == 4) super.getCallbackType() else 6
        }

        override fun getPriority(): Int {
            return if (type == 4) 10 else super.getPriority()
        }
    }

}
