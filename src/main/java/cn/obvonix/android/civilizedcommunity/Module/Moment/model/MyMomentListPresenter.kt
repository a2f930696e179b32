/*
 * Shows a paged list of a user's moments with load-more enabled, and opens a moment's details when
 * an item is tapped. PullListFragment drives loading through the overridden hooks: initParams
 * builds the adapter, createRequest supplies each page's request, and the create methods hand back
 * the recycler view and adapter. loadByUid must run before any request, because it sets the filter
 * values and the lateinit api that createRequest uses, and then it calls prepareLoad.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo
import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment
import cn.obvonix.android.civilizedcommunity.databinding.FragmentUserMomentBinding
import rx.Observable

class MyMomentListPresenter : PullListFragment<MyReleasePojo, FragmentUserMomentBinding>(),
        PullRecyclerView.OnLoadMoreListener, ItemClickListener<MyReleasePojo> {
    lateinit var adapter: SimpleBindingAdapter<MyReleasePojo>
    lateinit var api: ServiceApi

    override fun getContentView(): Any {
        return binding.recyclerView
    }

    override fun createRecyclerView(): PullRecyclerView {
        return binding.recyclerView
    }

    override fun createAdapter(): BaseDataBindingAdapter<*> {
        return adapter
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * Passes the signed-in user's guid together with fid, type and the base class's pageSize and
     * page, so each page repeats the same query at a different page number.
     */
    override fun createRequest(): Observable<SuperPojo<Results<List<MyReleasePojo>>>> {
        val uid = UserUtils.getGuid()
        return api.listUserCircles(uid, fid, type, pageSize, page)
    }

    override fun initParams() {
        // The adapter starts with null data, and footer binding is reported back to this fragment.
        adapter = SimpleBindingAdapter(context, null, R.layout.item_my_moment)
        adapter.setFooterBindListener(this)
    }

    private var type = 99

    private var fid = ""

    /**
     * The uid argument is stored as fid, while createRequest still sends the signed-in user's guid
     * as its first argument.
     */
    fun loadByUid(type: Int, uid: String) {
        this.type = type
        this.fid = uid
        api = ServiceApi.getInstance()
        prepareLoad()
    }

    /**
     * Opens details by the item's circleid, without regard to the position.
     */
    override fun onItemClick(position: Int, itemData: MyReleasePojo) {
        MomentDetailsAct.startWithCircleId(activity, itemData.circleid)
    }


}
