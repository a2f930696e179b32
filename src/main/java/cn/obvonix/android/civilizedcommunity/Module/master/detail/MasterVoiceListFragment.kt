/*
 * Lists an actor's voice lessons with paging controls and refresh turned off. onCreate builds the
 * RecyclerAdapter, puts the required "actorId" argument into the request map and configures the
 * PullRecyclerView from the binding. onMapResult then builds a MasterVoiceListRequest, gives it to
 * that view and calls refreshData. Tapping an item opens the voice detail screen for its classid
 * through onItemClick on this class. onDataLoaded does nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterVoiceListPojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterSearchContract
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.DetailsAttitudeFragmentBinding

class MasterVoiceListFragment : MasterSearchContract.Presenter<MasterDetailsPojo, DetailsAttitudeFragmentBinding>(),
        ItemClickListener<MasterVoiceListPojo> {
    /**
     * Assigned in onCreate before onMapResult runs, and getListAdapter depends on that order.
     */
    lateinit var voiceAdapter: RecyclerAdapter<MasterVoiceListPojo>
    /**
     * Tap handler registered with the adapter in onCreate. It navigates by the tapped item's
     * classid.
     */
    override fun onItemClick(position: Int, itemData: MasterVoiceListPojo) {
        ActivityNavigator.openMasterVoiceDetails(mActivity, itemData.classid)
    }

    //返回适配器
    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return voiceAdapter
    }

    //返回recyclerview相关
    override fun getRecyclerView(): PullRecyclerView {
        return PullRecyclerView(mActivity)
    }

    override fun getContentView(): View {
        return mBinding.contentLayout
    }

    override fun onCreate() {
        super.onCreate()
        voiceAdapter = RecyclerAdapter(mActivity, null, R.layout.item_master_details_voice)
        voiceAdapter.setFooterBindListener(object : ItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any?) {
                val pojo = item as MasterVoiceListPojo
                ActivityNavigator.openMasterVoiceDetails(mActivity, pojo.classid)
            }
        })
        // Both the arguments bundle and the actorId string are required. If either is absent, the
        // code throws before any request is made.
        val mActorId=callback.arguments!!.getString("actorId")!!
        //第一次加载的时候携带的参数
        val map = HashMap<String, String>()
        map["actorid"]=mActorId
        voiceAdapter.setFooterBindListener(this)
        voiceAdapter.setFooterBindListener(this)
        //关闭分页控件
        mBinding.pullRecyclerView.setIsShowPageManager(false)
        // These settings and the adapter are applied before onMapResult, so the first refreshData
        // runs with them in place.
        mBinding.pullRecyclerView.setIsRefresh(false)
        mBinding.pullRecyclerView.setSingleAdapter(voiceAdapter)
        onMapResult(map)
    }

    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // The view, not this presenter, receives the request, and refreshData starts the load with
        // it. Each new map replaces the previous request.
        request = MasterVoiceListRequest(map)
        mBinding.pullRecyclerView.setNetRequestNetConfig(request)
        mBinding.pullRecyclerView.refreshData()
    }

    //不需要这个方法
    override fun onDataLoaded(pojo: MasterDetailsPojo?) {}

    /**
     * Voice list request. It sends the actorid map as raw params and parses responses as
     * MasterVoiceListPojo.
     */
    internal class MasterVoiceListRequest(private val map: Map<String, String>?) : BaseRequest() {
        override fun getRawParams(): Any? = paramMap
        override fun getUrl(): String = "http://api.example/api/app/Actor/GetActClass"
        override fun getResponseClass(): Class<*> = MasterVoiceListPojo::class.java
        override fun getRequestId(): Int = 191

        override fun getCallbackType(): Int {
            return 6
        }

        val paramMap: Map<String, String>?
            get() = map
    }

}
