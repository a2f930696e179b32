/*
 * The base list class drives paging through these overrides. createRequest builds each page
 * request, and the recycler view and the adapter made in initParams display the results. Empty or
 * failed loads switch the page manager state and post an OwnerMeetHomeListViewNetStatusEvent
 * carrying the status.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model

import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeListPojo
import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetHomeListViewNetStatusEvent
import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetHomeListBinding
import org.greenrobot.eventbus.EventBus
import rx.Observable

/**
 * Paged committee list for one community; listType and communityId pick the endpoint and the detail
 * screen, and are set through updateAndLoad.
 */
class CommitteeListViewModel :PullListFragment<CmntyCommitteeListPojo, OwnerMeetHomeListBinding>()
        , ItemClickListener<CmntyCommitteeListPojo> {

    /**
     * Built in initParams, so createAdapter must not run before it, or the lateinit access throws.
     */
    lateinit var adapter: SimpleBindingAdapter<Any>

    /**
     * A value of 2 selects congresses, both for the request and for the detail screen opened on
     * click; every other value selects launches.
     */
    var listType: Int = 0

    var communityId: String = ""

    /**
     * The item is unwrapped with !!, so a click reported with a null item throws.
     */
    override fun onItemClick(position: Int, item: CmntyCommitteeListPojo?) {
        if (listType == 2) {
            ActivityNavigator.openDetailsHold(activity, item!!.id, true, communityId)
        } else {
            ActivityNavigator.openConfrenceDetail(activity, item!!.id, 1, communityId)
        }

    }
    override fun createRecyclerView(): PullRecyclerView {
        return binding.recyclerView
    }

    override fun createAdapter(): BaseDataBindingAdapter<*> {
       return adapter
    }

    override fun getContentView(): Any {
        return binding.recyclerView
    }

    override fun createRequest(): Observable<SuperPojo<Results<List<CmntyCommitteeListPojo>>>> {
        // Mode 2 lists the congresses, any other mode the launches
        return ServiceApi.getInstance().listCommittees(if (listType == 2) "api/app/CommunityV2/GetCommunityCongressList" else "api/app/CommunityV2/GetCommunityLaunchList", communityId, pageSize, page)
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun initParams() {
        // Created with no initial data; this list serves as the footer bind listener, and
        // CommitteeItemBinder fills each row.
        adapter = SimpleBindingAdapter<Any>(context, null, R.layout.item_cmnty_committee_list)
        adapter.setFooterBindListener(this)
        adapter.setItemBindListener(CommitteeItemBinder)
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
    }

    /**
     * Both fields are assigned before prepareLoad, so whatever it starts reads the new mode and
     * community.
     */
    fun updateAndLoad(mode: Int, cmntyId: String) {
        listType = mode
        communityId = cmntyId
        prepareLoad()
    }

    override fun onNoMore(status: Int) {
        super.onNoMore(status)
        pageManager!!.showEmpty()

        // The status is forwarded on the default EventBus so that subscribers can react to an
        // empty result; onError does the same for failures.
        EventBus.getDefault().post(OwnerMeetHomeListViewNetStatusEvent(status))

    }

    override fun onError(status: Int, errorInfo: String) {
        super.onError(status, errorInfo)
        pageManager!!.showError()

        EventBus.getDefault().post(OwnerMeetHomeListViewNetStatusEvent(status))
    }

    override fun onContentShown() {
        super.onContentShown()
        pageManager!!.showContent()

    }

}
