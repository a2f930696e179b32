/*
 * One ranking list of properties. onCreate reads the list type from the callback's arguments and
 * builds a map from it and the community id. onMapResult turns that map into a
 * PropertyRankRequest, sets it and reloads. Tapping a row opens that property's details.
 * onDataLoaded does nothing here, and the adapter is the one handed to the base class through
 * getListAdapter.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.PropertyTopListPojo
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyModel
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyView
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.BaseListView
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.PropertyTopBinding2
import java.util.HashMap

class PropertyRankFragment : BaseListView<PropertyView, PropertyModel, PropertyTopListPojo, PropertyTopBinding2>(), ItemClickListener<PropertyTopListPojo> {
    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.recyclerView
    }

    override fun getContentView(): View {
        return mBinding.recyclerView
    }

    override fun onItemClick(position: Int, itemData: PropertyTopListPojo) {
        // Uses the row's own propertyid and cmntyid, not this fragment's mCmntyId.
        ActivityNavigator.openPropertyDetails(mActivity, itemData.propertyid, itemData.cmntyid)
    }

    /**
     * Assigned in onCreate before onMapResult runs, so getListAdapter has a value when reload is
     * triggered.
     */
    lateinit var adapter: SimpleBindingAdapter<Any>
    var type = 0
    override fun onDataLoaded(pojo: PropertyTopListPojo) {

    }

    class PropertyRankRequest(val map: Map<String, String>) : BaseRequest() {
        override fun getUrl() = "http://v2api.community.example/api/app/Property/GetPropertyRank"
        override fun getResponseClass(): Class<*> = PropertyTopListPojo::class.java
        override fun getRequestId(): Int = 214
        override fun getCallbackType(): Int {
            return 6
        }

        override fun getRawParams(): Any {
            return map
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Starts with a null list, and the list is attached to the recycler before the first
        // request.
        adapter = SimpleBindingAdapter<Any>(mActivity, null, R.layout.item_property_top_layout)
        // The arguments must exist, or the !! throws. A Bundle without a "type" key gives 0, the
        // first ranking.
        type = callback.arguments!!.getInt("type")
        adapter.setFooterBindListener(this)
        val map = HashMap<String, String>()
        // The request map only holds strings, so the type is converted first. For example, 1
        // becomes "1".
        map.put("type", type.toString())
        map.put("cmntyid", mCmntyId)
        mBinding.recyclerView.adapter = adapter
        onMapResult(map)
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return adapter
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        // Each call replaces the previous request before reload, so only the latest map is used.
        setRequest(PropertyRankRequest(map))
        reload()
    }
}
