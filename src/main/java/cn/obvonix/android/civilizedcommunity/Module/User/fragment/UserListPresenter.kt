/*
 * Shows a list of UserFriendsPojo rows in a pull-to-refresh list and loads them through a request
 * built from a parameter map. onCreate reads the "type" argument, builds the adapter, attaches it
 * to the binding's recycler view, and passes a one-entry map to onMapResult. onMapResult creates
 * the request and reloads. Tapping a row opens that user's details, and removeByGuid and addFriend
 * change the rows locally without a new request.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity
import cn.obvonix.android.civilizedcommunity.Module.User.common.UserListContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.FragmentUserFriendsBinding

public class UserListPresenter : UserListContract.UserListPresenterBase<UserFriendsPojo, FragmentUserFriendsBinding>(), ItemClickListener<UserFriendsPojo> {

    /**
     * Filter sent as the "type" request parameter; onCreate sets it from the arguments.
     */
    var type = 0
    /**
     * Created in onCreate and handed to the base class through getListAdapter.
     */
    var simpleAdapter: SimpleBindingAdapter<UserFriendsPojo>? = null


    /**
     * Opens the details screen for the tapped row's id.
     */
    override fun onItemClick(position: Int, itemData: UserFriendsPojo) {
        UserDetailsInfoActivity.start(activity, itemData.id)
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*>? {
        return simpleAdapter
    }

    /**
     * The list view and the content view are the same recyclerView from the binding.
     */
    override fun getRecyclerView(): PullRecyclerView {
        return data.recyclerView
    }

    override fun getContentView(): View {
        return data.recyclerView
    }

    /**
     * Does nothing with a loaded response.
     */
    override fun onDataLoaded(pojo: UserFriendsPojo) {}

    override fun onCreate() {
        super.onCreate()
        // A missing "type" falls back to 1. The !! throws if the view has no argument bundle.
        type = callback.arguments!!.getInt("type", 1)
        // Rows use item_user_friends, and this presenter is registered as the footer bind
        // listener.
        simpleAdapter = SimpleBindingAdapter<UserFriendsPojo>(activity, null, R.layout.item_user_friends)
        if (simpleAdapter != null)
            simpleAdapter!!.setFooterBindListener(this)

        // The adapter is set before onMapResult starts the first load below.
        data.recyclerView.setAdapter(simpleAdapter as RecyclerView.Adapter<*>?)
        val backgroundRes = R.color.titlebarColor
        data.recyclerView.setRecyclerViewBackgroundRes(backgroundRes)
        // The parameters hold only the filter; for example, type 1 becomes {"type" to "1"}.
        val map = HashMap<String, String>()
        map.put(
                "type",
                type.toString())
        onMapResult(map)
    }

    /**
     * Each new map replaces the request and triggers a reload, so every call refetches with the
     * new parameters.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        request = NeighborsRequest(map)
        reload()
    }

    /**
     * Maps type 1 to the friend row layout; any other type gives 0.
     */
    private fun getLayoutRes(): Int {
        var layoutRes = 0
        when (type) {
            1 -> layoutRes = R.layout.item_user_friends
        }
        return layoutRes
    }


    /**
     * Removes the rows whose id equals guid, tracking positions with i. It shows the empty page
     * once the adapter has no items. A null adapter or an empty list does nothing.
     */
    fun removeByGuid(guid: String) {
        val list = simpleAdapter?.getItems() ?: return
        if (list != null && list.size != 0) {
            var i = 0
            for (o in list) {
                if ((o as UserFriendsPojo).id == guid)
                    simpleAdapter?.removeItem(i)
                i++
            }
            if (simpleAdapter?.isEmpty!!)
                pageManager.showEmpty()
        }
    }

    fun addFriend(userPojo: UserInfoPojo) {
        // If the list was empty, the content view is shown again before the new row goes in.
        if (simpleAdapter?.isEmpty!!)
            pageManager.showContent()
        // Copies only the fields a row needs: guid becomes id, usertag becomes desc, officecheck
        // becomes istrue, and the name comes from CommunityUtils.getDisplayName.
        val pojo = UserFriendsPojo()
        pojo.avatar = userPojo.avatar
        pojo.id = userPojo.guid
        pojo.desc = userPojo.usertag
        pojo.istrue = userPojo.officecheck
        pojo.name = CommunityUtils.getDisplayName(userPojo)
        // Inserts at position 0, so the new friend appears at the top.
        simpleAdapter?.insertItem(0, pojo)
    }

    /**
     * The response is parsed as UserFriendsPojo, and the given map is sent unchanged as the raw
     * parameters.
     */
    class NeighborsRequest(private val map: Map<String, String>) : BaseRequest() {

        override fun getUrl(): String {
            return "http://v2api.app.example/api/app/UserInfoV2/GetNeighbors"
        }

        override fun getResponseClass(): Class<*> {
            return UserFriendsPojo::class.java
        }

        override fun getRequestId(): Int {
            return 213
        }

        override fun getRawParams(): Any {
            return map
        }

        override fun getCallbackType(): Int {
            return 6
        }
    }
}
