/*
 * Shows one list of launched congresses for a given type and community, loaded from the
 * GetLaunchList endpoint through the presenter's request and reload cycle. onCreate builds the
 * adapter, reads type and id from the fragment arguments, and passes them as a string map to
 * onMapResult, which installs a LaunchListRequest and reloads. A click on a row opens either the
 * commit-issue screen or StartOwnerMeetActivity, depending on isfirst. The fragment registers with
 * EventBus in onCreate and unregisters in release, and in between each DetailHolder event puts a
 * locally built row at the top.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor

import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblySponsorDiscussionListBinding2
import cn.obvonix.android.civilizedcommunity.event.DetailHolder
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.SponsorListContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SponsorDiscussionListFragment : SponsorListContract.Presenter<OwnerAssemblySponsorDiscussionListPojo, OwnerAssemblySponsorDiscussionListBinding2>(), ItemClickListener<OwnerAssemblySponsorDiscussionListPojo> {


    var adapter: SimpleBindingAdapter<OwnerAssemblySponsorDiscussionListPojo>? = null

    /**
     * When isfirst is false the row opens the commit-issue screen with 0; otherwise it starts
     * StartOwnerMeetActivity with code 8 and an empty string.
     */
    override fun onItemClick(position: Int, itemData: OwnerAssemblySponsorDiscussionListPojo) {
        if (!itemData.isfirst)
            ActivityNavigator.openCommitIssue(mActivity, itemData.lcongressid, 0, communityId)
        else
            ActivityNavigator.startNoticeActivityCode(mActivity, StartOwnerMeetActivity::class.java, itemData.lcongressid, communityId, 8, "")

    }

    /**
     * This is null until onCreate assigns the adapter.
     */
    override fun getListAdapter(): BaseDataBindingAdapter<*>? = adapter
    override fun getRecyclerView(): PullRecyclerView = mBinding.recyclerView

    override fun getContentView(): View = mBinding.recyclerView

    override fun onDataLoaded(pojo: OwnerAssemblySponsorDiscussionListPojo) {

    }

    var type: Int = 0
    var communityId: String = ""

    override fun onCreate() {
        super.onCreate()
        // Starts with no items; each row is bound through item_sponsor_discussion_list2.
        adapter = SimpleBindingAdapter(mActivity, null, R.layout.item_sponsor_discussion_list2)
        adapter!!.itemClickListener = this
        // The arguments bundle must exist and hold a non-null "id", or the assertions throw; a
        // missing "type" reads as 0.
        type = callback.arguments!!.getInt("type")
        communityId = callback.arguments!!.getString("id")!!
        val map = HashMap<String, String>()
        mBinding.recyclerView.adapter = adapter
        // Every parameter is sent as a string, for example type 2 becomes "2".
        map.put("type", type.toString() + "")
        map.put("cmntyid", communityId)
        onMapResult(map)
        // This registration pairs with the unregister in release; without it the fragment would
        // keep receiving events after it is released.
        EventBus.getDefault().register(this)
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call replaces the request with one built from the new map and reloads, so the list
     * always reflects the latest parameters.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        request = LaunchListRequest(map)
        reload()
    }

    /**
     * Sends the given map as raw parameters and parses the response into
     * OwnerAssemblySponsorDiscussionListPojo.
     */
    class LaunchListRequest(private val map: Map<String, String>) : BaseRequest() {
        override fun getUrl(): String {
            return "http://v2api.community.example/api/app/CongressV2/GetLaunchList";
        }

        override fun getResponseClass(): Class<*> {
            return OwnerAssemblySponsorDiscussionListPojo::class.java
        }

        override fun getRequestId(): Int {
            return 206
        }

        override fun getRawParams(): Any {
            return map
        }

        override fun getCallbackType(): Int {
            return 6
        }
    }


    // Puts the newly committed congress at the top of the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CommitConfrenceStatusEvent(event: DetailHolder) {
        val pojo = OwnerAssemblySponsorDiscussionListPojo()
        // If the list had no rows, the page manager switches to content before the row is
        // inserted, so the new row is visible.
        if (adapter!!.items.size == 0)
            pageManager!!.showContent()
        // DetailHolder fields are read by position: province carries the congress id, id the
        // status, city the title and detail the content.
        pojo.lcongressid = event.province
        pojo.status = event.id
        pojo.title = event.city
        pojo.content = event.detail
        val currentTimeMillis = System.currentTimeMillis()
        // event.number is the signing cycle in days (0 when the event carries none); without it
        // only the start date shows.
        val endDate = if (event.number == 0) "" else DateUtils2.format(currentTimeMillis + event.number * 86400000L, DateUtils2.DEFAULT_PATTERN)
        // For number 7, the end is 604,800,000 ms after now, so the date reads "start 至 end" seven
        // days apart; the Long literal keeps the product in Long arithmetic.
        pojo.date = DateUtils2.format(currentTimeMillis, DateUtils2.DEFAULT_PATTERN)
        if (!TextUtils.isEmpty(endDate)) {
            pojo.date = pojo.date + " 至 $endDate"
        }
        pojo.description = event.district
        pojo.signdesc = event.street
        // Inserting at index 0 puts the new congress above the rows loaded from the server.
        adapter!!.insertItem(0, pojo)
    }
}
