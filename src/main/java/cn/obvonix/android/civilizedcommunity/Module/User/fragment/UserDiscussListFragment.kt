/*
 * Shows one of two discussion lists for the current user, picked by the "type" argument. A value
 * of 1 loads the user's own discussions into item_user_publish rows, and any other value loads
 * joined discussions into item_user_discuss rows. onCreate builds the adapter, then onMapResult
 * builds a BaseRequest and reloads. The request reads listType and filterType from the fields each
 * time it is called. changeFilterType clears the rows and reloads with the new filter, and tapping
 * a row opens the title details screen for that item.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Module.User.common.UserListContract
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.databinding.FragmentUserFriendsBinding
import cn.obvonix.android.civilizedcommunity.databinding.ItemUserDiscussBinding
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest

/**
 * 说明：我参与的 || 我的
 */
class UserDiscussListFragment : UserListContract.UserListPresenterBase<UserDiscussPojo, FragmentUserFriendsBinding>(), ItemClickListener<UserDiscussPojo> {
    /**
     * 1 我的 || 2 我参与的
     */
    var listType: Int = 0

    /**
     * Sent as the "type" request parameter. It starts at 0 and changes only through
     * changeFilterType.
     */
    var filterType: Int = 0

    /**
     * Null until onCreate builds it, so getListAdapter returns null before then.
     */
    var adapter: SimpleBindingAdapter<UserDiscussPojo>? = null

    /**
     * Builds a PublishAssemblyPojo from the row's community id, community name and type, and sets
     * assemblyId to the row's id. CmntyAssemblyListActivity hands openTitleDetails the same shape
     * of data.
     */
    override fun onItemClick(position: Int, itemData: UserDiscussPojo) {
        var pojo = PublishAssemblyPojo(itemData.cmntyid, itemData.cmntyname, itemData.type)
        pojo.assemblyId = itemData.id
        ActivityNavigator.openTitleDetails(activity, pojo)
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*>? {
        return adapter
    }

    override fun getRecyclerView(): PullRecyclerView {
        return data.recyclerView
    }

    override fun getContentView(): View {
        return data.recyclerView
    }

    override fun onDataLoaded(userDiscussPojo: UserDiscussPojo) {

    }

    override fun onCreate() {
        super.onCreate()
        // A missing "type" argument gives 1, the user's own list. The arguments bundle itself must
        // be non-null or this line throws.
        listType = callback.arguments!!.getInt("type", 1)
        // For example, type 1 uses item_user_publish, while type 2 or any other value uses
        // item_user_discuss.
        adapter = SimpleBindingAdapter<UserDiscussPojo>(activity, null, if (listType == 1) R.layout.item_user_publish else R.layout.item_user_discuss)
        data.recyclerView.setAdapter(adapter)
        data.recyclerView.setRecyclerViewBackgroundRes(R.color.titlebarColor)
        adapter?.setFooterBindListener(this)
        // The first load comes before setData: it hands the list its recycler view.
        onMapResult(HashMap())
        setData(emptyList<Any>())
        // Only listType 2 fills a row's vote view from votelist. The cast to
        // ItemUserDiscussBinding holds because listType 2 chose item_user_discuss above.
        adapter?.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {
            override fun onBindItem(holder: DataBindingViewHolder<*>?, position: Int, attachId: Int, dataList: MutableList<Any>?) {
                if (listType == 2) {
                    val pojo = dataList!![position] as UserDiscussPojo
                    (holder!!.binding as ItemUserDiscussBinding).voteView.updateVote(pojo.votelist)
                }

            }

        })
    }


    /**
     * The incoming map goes only to super, and the params carry just filterType. The URL depends
     * on listType, so onCreate must set listType before this runs.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        request = object : BaseRequest() {
            override fun getResponseClass(): Class<*> {
                return UserDiscussPojo::class.java
            }

            override fun getCallbackType(): Int {
                return 6
            }

            override fun getRequestId(): Int {
                return 213
            }

            override fun getUrl(): String {
                return if (listType == 1) "http://v2api.community.example/api/app/Discuss/GetMineDiscuss" else "http://v2api.community.example/api/app/Discuss/GetJoinDiscuss"
            }

            // Runs each time the request asks for params, so a later filterType change is sent
            // without building a new request.
            override fun getRawParams(): Any {
                val map = HashMap<String, String?>()
                map.put("type", filterType.toString())
                return map
            }

        }
        reload()
    }

    /**
     * Clears the shown rows before reloading, so the list is refilled with results for the new
     * filter only.
     */
    fun changeFilterType(type: Int) {
        filterType = type
        adapter?.clear()
        reload()
    }
}
