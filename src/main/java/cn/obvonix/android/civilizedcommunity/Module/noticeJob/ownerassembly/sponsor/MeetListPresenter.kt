/*
 * Lists a community's congresses in a pull-to-refresh list. onCreate builds the adapter, attaches
 * it to the PullRecyclerView and sends the community id through onMapResult. onMapResult stores a
 * MeetListRequest as the base presenter's request and calls reload. The base list contract is
 * given the adapter and recycler view through getListAdapter and getRecyclerView, so onDataLoaded
 * has nothing to do here. Tapping a row picks the target screen from that row's own fields.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor

import android.support.v4.app.FragmentActivity
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.MeetListContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyMeetListBinding

class MeetListPresenter : MeetListContract.Presenter<Any, OwnerAssemblyMeetListBinding>(), ItemClickListener<ConfrtypPojo> {

    override fun onItemClick(position: Int, itemData: ConfrtypPojo) {
        // Unlike CongressSeatPresenter.openCongress, a row that is not first opens the detail
        // screen without checking that congressid is non-empty.
        if (itemData.isfirst)
            ActivityNavigator.openFirstCongress(mActivity, mCmntyId, itemData.cmntyname)
        else
            ActivityNavigator.openCongressDetail(mActivity as FragmentActivity, itemData.congressid, mCmntyId)
    }

    private var adapter: SimpleBindingAdapter<ConfrtypPojo>? = null
    fun setAdapter(adapter: SimpleBindingAdapter<ConfrtypPojo>?) {
        this.adapter = adapter
    }

    /**
     * Requires onCreate to have run, or a non-null setAdapter call. Otherwise the !! throws.
     */
    override fun getListAdapter(): BaseDataBindingAdapter<*> = adapter!!

    override fun onDataLoaded(data: Any?) {}

    override fun getRecyclerView(): PullRecyclerView = mBinding.recyclerView

    fun getAdapter() = adapter

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        adapter = SimpleBindingAdapter(mActivity, null, R.layout.item_owner_assembly_meet_list)
        adapter!!.setFooterBindListener(this)
        mBinding.recyclerView.setAdapter(adapter)
        val map = hashMapOf<String, String>()
        map.put("cmntyid", mCmntyId)
        onMapResult(map)
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        // The stored request is replaced first, so the reload that follows sees the parameters
        // from this map.
        request = MeetListRequest(map)
        reload()
    }

    override fun getContentView(): View = mBinding.recyclerView


    internal class MeetListRequest(private val map: Map<String, String>) : BaseRequest() {

        override fun getUrl(): String = "https://v2api.community.example/api/app/congress/CongressList"

        override fun getResponseClass() = ConfrtypPojo::class.java

        override fun getRequestId() = 48

        override fun getRawParams(): Any = map

        override fun getCallbackType() = 6
    }

}
