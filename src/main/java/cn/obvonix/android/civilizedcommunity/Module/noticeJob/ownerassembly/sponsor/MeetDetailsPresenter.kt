/*
 * Shows the details of one congress as a four-column grid. onCreate reads congressid from the
 * launching intent, stores it, wires the adapter to the recycler view and sends the id through
 * onMapResult to load MeetDetailsRequest. onDataLoaded sets the congress name and turns the
 * response's result into grid items. A tap on an item passes its position, the item, the community
 * id and the stored congressId to ActivityNavigator.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.MeetDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyMeetDetailsBinding

class MeetDetailsPresenter : MeetDetailsContract.Presenter<OwnerAssemblyMeetDetailsPojo, OwnerAssemblyMeetDetailsBinding>(), ItemClickListener<OwnerAssemblyMeetDetailsPojo> {
    /**
     * Null until onCreate creates it. onDataLoaded dereferences it with !!, so a load finishing
     * before onCreate, or after setAdapter(null), throws.
     */
    private var adapter: SimpleBindingAdapter<OwnerAssemblyMeetDetailsPojo>? = null

    override fun onItemClick(position: Int, pojo: OwnerAssemblyMeetDetailsPojo?) {
        ActivityNavigator.dispatchAssemblyMeetAction(mActivity as FragmentActivity, position, pojo, mCmntyId, congressId)
    }

    override fun getContentView(): View? = mBinding.llContent

    fun setAdapter(adapter: SimpleBindingAdapter<OwnerAssemblyMeetDetailsPojo>?) {
        this.adapter = adapter
    }

    fun getAdapter() = adapter

    override fun onDataLoaded(pojo: OwnerAssemblyMeetDetailsPojo) {
        with(mBinding) {
            tvName.text = pojo.congressname
            // getMeetDetailsData converts the raw result into the items handed to setItems on
            // every load.
            val items = OwnerAssemblyMeetDetailsPojo.getMeetDetailsData(pojo.result)
            adapter!!.setItems(items)
        }
    }

    /**
     * Empty until onCreate copies the intent's id here. onItemClick forwards whatever value it
     * holds.
     */
    var congressId = ""

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbarWithIcon(mBinding.toolbar, mActivity, R.mipmap.ic_sfgl_fh)
        adapter = SimpleBindingAdapter(mActivity, null, R.layout.item_owner_assembly_meet_details)
        val params = HashMap<String, String>()
        val intent = mActivity.intent
        // The local value shadows the property, so the next line is what stores it. A missing
        // congressid extra throws at the !!.
        val congressId = intent.getStringExtra("congressid")!!
        this.congressId = congressId
        adapter!!.setFooterBindListener(this)
        mBinding.recyclerView.adapter = adapter
        // Four spans laid out vertically, not reversed.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 4, LinearLayoutManager.VERTICAL, false)
        params.put("congressid", congressId)
        onMapResult(params)
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        // The request is rebuilt from each new map, so later parameters replace the congressid
        // sent from onCreate; setCallback loads it at once.
        setCallback(MeetDetailsRequest(map))
    }

    internal class MeetDetailsRequest(private val map: Map<String, String>) : BaseRequest() {

        override fun getUrl(): String = "https://v2api.community.example/api/app/CongressV2/GetCongressNotice"

        override fun getResponseClass() = OwnerAssemblyMeetDetailsPojo::class.java

        override fun getPriority() = 10

        override fun getRequestId() = 127

        override fun getRawParams(): Any = map

        override fun getCallbackType() = 5
        override fun getRetryCount(): Int {
            return 1
        }
    }
}
