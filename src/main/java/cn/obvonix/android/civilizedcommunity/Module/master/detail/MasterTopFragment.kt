/*
 * Shows one ranking list of actors in a pull-to-refresh RecyclerView, using the ranking type from
 * the "type" fragment argument. onCreate builds the adapter and its tap and bind listeners. It
 * then calls onMapResult, which creates a MasterTopRequest from the type map and reloads. A tap
 * records the position and type before opening the actor's details. firstLoad is cleared by a
 * successful load and gates refreshIfNotFirst, so silent reloads happen only after data has been
 * shown.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.databinding.ViewDataBinding
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterSubscibePojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterFeedContract
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.MasterTopBinding
import cn.obvonix.android.civilizedcommunity.databinding.SubscribeTopBinding

class MasterTopFragment : MasterFeedContract.Presenter<MasterDetailsPojo, SubscribeTopBinding>() {
    /**
     * Read from the arguments in onCreate and also sent as the request's "type" parameter.
     */
    var type = 0
    /**
     * Assigned in onCreate, and getListAdapter reads it, so calling that method earlier fails on
     * the uninitialized lateinit.
     */
    lateinit var voiceAdapter: SimpleBindingAdapter<Any>

    //最近点击的条目位置
    var selectedPosition = 0
    //点击条目时的排行类型
    var lastType = 0
    var firstLoad = true
    /**
     * 返回适配器
     */
    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return voiceAdapter
    }

    /**
     * 返回recyclerview相关
     */
    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.pullRecyclerView
    }

    override fun getContentView(): View {
        return mBinding.pullRecyclerView
    }

    public override fun onCreate() {
        super.onCreate()
        voiceAdapter = SimpleBindingAdapter<Any>(mActivity, null, R.layout.item_master_top)
        // Tap handler. It casts the item to MasterListTopPojo, so every item must be of that type.
        // It stores the position and current type before navigating by actorid.
        voiceAdapter.setFooterBindListener( object : ItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any?) {
                val pojo = item as MasterListTopPojo
                selectedPosition = position
                lastType = type
                ActivityNavigator.openMasterDetails(mActivity, pojo.actorid)
            }
        })
        // Each row binding must be a MasterTopBinding, and each item a MasterListTopPojo that is
        // also a MasterSubscibePojo. isactor is forced to true before the subscribe button
        // receives the item.
        voiceAdapter.setItemBindListener( object:BaseDataBindingAdapter.OnBindItemListener<Any> {
            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>?, position: Int, viewType: Int, datas: MutableList<out Any>?) {
                val masterTopBinding = holder!!.getBinding() as MasterTopBinding
                var pojo=datas!!.get(position) as MasterListTopPojo
                pojo.isactor = true
                masterTopBinding.subscribeButton.setData(pojo as MasterSubscibePojo, mActivity)
            }
        })
        mBinding.pullRecyclerView.setAdapter(voiceAdapter)
        val map = HashMap<String, String>()
        // A missing arguments bundle throws here. A missing "type" key gives 0, which is then sent
        // as "0".
        type = callback.arguments!!.getInt("type")
        map["type"] = type.toString()
        // Starts the first load, because onMapResult builds the request and calls reload.
        onMapResult(map)
        // Its onSuccess clears firstLoad, which enables later silent refreshes.
        setRefreshListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
            override fun onSuccess(item: Any?, position: Int) {
                firstLoad = false
            }
        })
    }

    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // The request is replaced before reload() so the reload uses the new parameters.
        request = MasterTopRequest(map)
        reload()
    }

    override fun onDataLoaded(pojo: MasterDetailsPojo?) {

    }

    /**
     * 非首次加载时静默刷新
     */
    fun refreshIfNotFirst(refresh: Boolean) {
        // Does nothing until a successful load has cleared firstLoad. After that, each call
        // reloads without the normal loading display.
        if (!firstLoad)
            reloadSilently()
    }

    /**
     * Ranking request. The map passed in is exposed through paramMap as the raw params, and
     * responses are parsed as MasterListTopPojo.
     */
    internal class MasterTopRequest(private val map: Map<String, String>?) : BaseRequest() {

        override fun getRawParams(): Any? = paramMap
        override fun getUrl(): String = "http://api.example/api/app/Actor/ActorTop"
        override fun getResponseClass(): Class<*> = MasterListTopPojo::class.java
        override fun getRequestId(): Int = 193

        override fun getCallbackType(): Int {
            return 6
        }

        val paramMap: Map<String, String>?
            get() = map
    }
}
