/*
 * Shows a pull-to-refresh list of top actors, each row bound to a subscribe button, and opens an
 * actor's detail page on tap. `onCreate` builds the adapter, then passes a fixed `type=4` map to
 * `onMapResult`, which wraps it in an `ActorTopRequest` and reloads. The fragment registers with
 * EventBus in `onCreate` and unregisters in `release`, and while registered each `NameFlagHolder`
 * event triggers a silent reload.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.databinding.ViewDataBinding
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MySubscibeContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.MasterTopBinding
import cn.obvonix.android.civilizedcommunity.databinding.MySubscribeBinding
import cn.obvonix.android.civilizedcommunity.event.NameFlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MasterDetailFragment :
        MySubscibeContract.Presenter<MasterDetailsPojo, MySubscribeBinding>(),
        ItemClickListener<MasterListTopPojo> {


    /**
     * Written by both a click and every item bind, so it holds whichever happened last.
     */
    var clickedPosition = 0

    override fun onItemClick(position: Int, itemData: MasterListTopPojo) {
        clickedPosition = position
        ActivityNavigator.openMasterDetails(mActivity,itemData.actorid)
    }

    override fun onDataLoaded(pojo: MasterDetailsPojo?) {
    }

    lateinit var subscibeAdapter: SimpleBindingAdapter<Any>
    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        // The adapter starts with a null list and inflates `item_master_top` for each row; the
        // data is filled by the paged request.
        subscibeAdapter = SimpleBindingAdapter<Any>(mActivity, null, R.layout.item_master_top)
        subscibeAdapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {
            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>?, position: Int, type: Int, list: List<Any>?) {
                val itemBinding = holder!!.getBinding() as MasterTopBinding
                val pojo = list!![position] as MasterListTopPojo
                clickedPosition = position
                // Every row is marked as an actor before being handed to the subscribe button,
                // whatever the server sent.
                pojo.isactor = true
                itemBinding.subscribeButton.setData(pojo, mActivity)
            }
        })
        // The fragment itself is the footer bind listener and the `ItemClickListener` whose
        // `onItemClick` receives the tapped row.
        subscibeAdapter.setFooterBindListener(this)
        mBinding.pullRecylerview.setAdapter(subscibeAdapter)

        val map = HashMap<String, String>()
        map.put("type", "4")
        onMapResult(map)
        // Registered after the first request starts; `release` must run to unregister.
        EventBus.getDefault().register(this)
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return subscibeAdapter
    }

    /**
     * Each call replaces the current request with a new `ActorTopRequest` built on the given map,
     * which may be null, and reloads the list.
     */
    override fun onMapResult(map: MutableMap<String, String>?) {
        super.onMapResult(map)
        setRequest(ActorTopRequest(map))
        reload()
    }


    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.pullRecylerview
    }

    override fun getContentView(): View {
        return mBinding.pullRecylerview
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscibeMasterEvent(event: NameFlagHolder) {
        reloadSilently()
    }

    /**
     * Sends the caller's map as-is as the raw params; the response is parsed as
     * `MasterListTopPojo` items under request id 193.
     */
    class ActorTopRequest(private val map: MutableMap<String, String>?) : BaseRequest() {

        override fun getRawParams(): Any? {
            return getParamMap()
        }

        override fun getRequestId(): Int {
            return 193
        }

        override fun getResponseClass(): Class<*> {
            return MasterListTopPojo::class.java
        }

        fun getParamMap(): MutableMap<String, String>? {
            return map
        }

        override fun getCallbackType(): Int {
            return 6
        }

        override fun getUrl(): String {
            return "http://api.service.example/api/app/Actor/ActorTop"
        }

    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }


}
