/*
 * Shows, inside a host screen, the attitude list for the actor whose id arrives in the fragment
 * arguments. onCreate configures the bound PullRecyclerView with page manager and pull refresh
 * turned off, gives it the adapter, and passes an actorid map to onMapResult. That method builds
 * an AttitudeRequest and hands it to the list widget, which performs the fetch through
 * refreshData. Rows are filled by AttitudeFragmentItemBinder, and tapping a row opens the
 * attitude's details by attid.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.databinding.ViewDataBinding
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo
import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterCommentContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.DetailsAttitudeFragmentBinding
import cn.obvonix.android.civilizedcommunity.databinding.ItemAttitudeListBinding

/**
 * @Description：态度部分
 */
class AttitudeFragment : MasterCommentContract.Presenter<MasterDetailsPojo,DetailsAttitudeFragmentBinding>(),
    ItemClickListener<AttitudeListTopPojo> {
    /**
     * Assigned in onCreate; calling getListAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotSubjectAdapter: RecyclerAdapter<AttitudeListTopPojo>



    override fun onItemClick(position: Int, itemData: AttitudeListTopPojo) {
        ActivityNavigator.openAttitudeDetails(activity, itemData.attid)

    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return hotSubjectAdapter
    }

    override fun getRecyclerView(): PullRecyclerView {
        // Builds a new PullRecyclerView on each call rather than returning the bound one, so
        // nothing done through this getter reaches the list on screen.
        return PullRecyclerView(activity)
    }

    override fun getContentView(): View {
        return mBinding.contentLayout
    }

    override fun onDataLoaded(pojo: MasterDetailsPojo?) {

    }

    override fun onCreate() {
        super.onCreate()
        hotSubjectAdapter = RecyclerAdapter<AttitudeListTopPojo>(activity, null, R.layout.item_attitude_list)
        hotSubjectAdapter.setFooterBindListener(this)
        hotSubjectAdapter.setItemBindListener(AttitudeFragmentItemBinder)
        // Loading is driven only by refreshData in onMapResult, with neither the page manager nor
        // pull refresh enabled on this list.
        mBinding.pullRecyclerView.setIsShowPageManager(false)
        mBinding.pullRecyclerView.setIsRefresh(false)
        val pullRecyclerView = mBinding.pullRecyclerView
        pullRecyclerView.setSingleAdapter(hotSubjectAdapter)
        // Throws NullPointerException if the arguments bundle or its actorId entry is missing; the
        // id is sent under the key actorid.
        val actorId = callback.arguments!!.getString("actorId")!!
        val map = HashMap<String, String>()
        map["actorid"] = actorId
        onMapResult(map)
    }

    public override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // The request must be assigned before it is handed to the widget, which then loads with it
        // on refreshData; calling again replaces both.
        request = AttitudeRequest(map)
        mBinding.pullRecyclerView.setNetRequestNetConfig(request)
        mBinding.pullRecyclerView.refreshData()
    }

    /////////////////////////////////
    /// Item绑定

    object AttitudeFragmentItemBinder: BaseDataBindingAdapter.OnBindItemListener<Any> {

        override fun onBindItem(
            holder: DataBindingViewHolder<ViewDataBinding>,
            position: Int,
            viewType: Int,
            list: List<Any>
        ) {
            // The adapter is typed AttitudeListTopPojo but the binder receives List<Any>, so these
            // casts throw ClassCastException for any other binding or element type.
            val itemBinding = holder.binding as ItemAttitudeListBinding

            val pojo = list[position] as AttitudeListTopPojo
            itemBinding.itemInfoView.setData(
                pojo.clickcount,
                pojo.replycount,
                pojo as BaseSupportPojo,
                pojo.attid,
                2
            );
        }
    }

    class AttitudeRequest(private val map: Map<String, String>?) : BaseRequest() {

        override fun getRawParams(): Any? {
            return getParams()
        }

        override fun getUrl(): String {
            return "http://v2api.service.example/api/app/Actor/GetAttitude"
        }

        override fun getResponseClass(): Class<*>? {
            return AttitudeListTopPojo::class.java
        }

        override fun getRequestId(): Int {
            return 190
        }

        fun getParams(): Map<String, String>? {
            return this.map
        }

        override fun getCallbackType(): Int {
            return 6
        }
    }
}
