/*
 * Shows a pull-to-refresh list of attitude entries for the user whose guid arrives in the
 * launching intent, titled as the user's own or someone else's by the intent's type extra.
 * onCreate wires the toolbar, title and adapter, then hands a guid-keyed map to onMapResult, which
 * replaces the inherited request with a SomeoneAttitudeRequest and calls reload. Each row is
 * filled by AttitudeActivityItemBinder, and a tapped row opens that attitude's details by its
 * attid.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.databinding.ViewDataBinding
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo
import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeListContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAttitudeListBinding
import cn.obvonix.android.civilizedcommunity.databinding.ItemAttitudeListBinding

class AttitudeActivity :
    AttitudeListContract.Presenter<MasterDetailsPojo, ActivityAttitudeListBinding>(),
    ItemClickListener<AttitudeListTopPojo> {
    /**
     * Assigned in onCreate; getListAdapter reads it, so calling that before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attitudeAdapter: SimpleBindingAdapter<Any>


    override fun onItemClick(position: Int, itemData: AttitudeListTopPojo) {
        ActivityNavigator.openAttitudeDetails(activity, itemData.attid)

    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return attitudeAdapter
    }

    /**
     * Returns the same bound view as getContentView, so the list and the content area are one
     * widget.
     */
    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.pullRecyclerView
    }

    override fun getContentView(): View {
        return mBinding.pullRecyclerView
    }

    override fun onDataLoaded(pojo: MasterDetailsPojo?) {

    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(mBinding.toolbar, activity)
        // A missing type extra counts as 0 and picks the first title; any other value picks the
        // second. A missing guid makes the !! throw NullPointerException.
        var type = activity.intent.getIntExtra("type", 0)
        var guid = activity.intent.getStringExtra("guid")!!
        if (type == 0) {
            mBinding.tvTitle.setText("我的态度")

        } else {
            mBinding.tvTitle.setText("TA态度")
        }

        // Created with a null list and the shared item layout; the binder object fills each row
        // and this presenter serves as the footer binder.
        attitudeAdapter = SimpleBindingAdapter<Any>(activity, null, R.layout.item_attitude_list)
        attitudeAdapter.setItemBindListener(AttitudeActivityItemBinder)
        attitudeAdapter.setFooterBindListener(this)
        val pullRecyclerView = mBinding.pullRecyclerView
        pullRecyclerView.setAdapter(attitudeAdapter)
        val map = HashMap<String, String>()
        map["guid"] = guid
        // Runs last, after the adapter is attached to the list, because onMapResult starts loading
        // straight away via reload.
        onMapResult(map)
    }

    public override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // Each call replaces the previous request, so the map passed here alone decides the query;
        // reload then fetches with it.
        request = SomeoneAttitudeRequest(map)
        reload()
    }



    /////////////////////////////////
    /// Item绑定

    object AttitudeActivityItemBinder: BaseDataBindingAdapter.OnBindItemListener<Any> {

        override fun onBindItem(
            holder: DataBindingViewHolder<ViewDataBinding>,
            position: Int,
            viewType: Int,
            list: List<Any>
        ) {
            // Both casts throw ClassCastException if a row's binding or list element is of another
            // type, since the adapter is typed Any.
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


    class SomeoneAttitudeRequest(private val map: Map<String, String>?) : BaseRequest() {

        /**
         * Raw parameters are exactly the map given to the constructor, possibly null; the response
         * is parsed as AttitudeListTopPojo.
         */
        override fun getRawParams(): Any? {
            return getParams()
        }

        override fun getUrl(): String {
            return "http://v2api.service.example/api/app/Actor/GetSomeoneAttitude"
        }

        override fun getResponseClass(): Class<*>? {
            return AttitudeListTopPojo::class.java
        }

        override fun getRequestId(): Int {
            return 199
        }

        fun getParams(): Map<String, String>? {
            return this.map
        }

        override fun getCallbackType(): Int {
            return 6
        }
    }

}
