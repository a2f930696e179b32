/*
 * Shows either a property's member list or a message, depending on how it was configured before
 * onCreate. A caller first invokes loadMembers, which sets state 1, or showError, which sets state
 * 2. onCreate then either builds a SimpleBindingAdapter over memberList and shows the recycler, or
 * hides the recycler and shows emptyText in the scroll area. Paging is turned off in both cases.
 * likeMember toggles a member's like through ServiceApi and updates the bean and its row only
 * after the call succeeds.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.PropertyDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.PropertyTopListPojo
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyModel
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyView
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.BaseListView
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.PropertyTopBinding2
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers

class PropertyMemberFragment : BaseListView<PropertyView, PropertyModel, Any, PropertyTopBinding2>(), ItemClickListener<PropertyDetailsPojo.MemberlistBean> {
    var memberList: List<PropertyDetailsPojo.MemberlistBean>? = null
    /**
     * Assigned only when state is 1. In any other state, getListAdapter and likeMember read it
     * unassigned and throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimpleBindingAdapter<Any>
    // 1: show the member list, 2: show emptyText instead of the list
    var state: Int = 0
    /**
     * Exposed as a plain field to Java callers. showError sets it, and it is shown only when state
     * is not 1.
     */
    @JvmField var emptyText: String = ""

    /**
     * Row taps are ignored. Only likeMember reacts to items.
     */
    override fun onItemClick(position: Int, item: PropertyDetailsPojo.MemberlistBean?) {
    }

    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.recyclerView
    }

    override fun getContentView(): View {
        return mBinding.recyclerView
    }

    override fun onDataLoaded(data: Any?) {
    }

    /**
     * Parses the response as PropertyTopListPojo and sends the map as the raw parameters.
     */
    class MemberListRequest(val map: Map<String, String>) : BaseRequest() {
        override fun getUrl() = "http://v2api.community.example/api/app/"
        override fun getResponseClass(): Class<*> = PropertyTopListPojo::class.java
        override fun getRequestId(): Int = 215
        override fun getCallbackType(): Int {
            return 6
        }

        override fun getRawParams(): Any {
            return map
        }
    }

    override fun onCreate() {
        super.onCreate()
        // state is read once here, so loadMembers or showError must run before onCreate. Calling
        // either one later changes the fields but does not rebuild the view.
        if (state == 1) {
            dismissLoadingDialog()
            // A null list and an empty list both show the empty page. The adapter is still created
            // with whatever memberList holds.
            if (memberList == null || memberList!!.isEmpty()) {
                pageManager.showEmpty()
                pageManager.showEmptyText()
            } else {
                pageManager.showContent()
            }
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.scrollContent.visibility = View.GONE
            adapter = SimpleBindingAdapter<Any>(mActivity, memberList, R.layout.item_property_details_worker)
            adapter.setFooterBindListener(this)
            mBinding.recyclerView.setAdapter(adapter)
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.contentText.text = emptyText
            mBinding.scrollContent.visibility = View.VISIBLE
        }
        // Everything is shown as one page, so load-more is disabled in both branches.
        setHasNextPage(false)
        setEnableLoadMore(false)
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return adapter
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        // Replaces the request with MemberListRequest and reloads. This file never calls
        // onMapResult itself.
        request = MemberListRequest(map)
        reload()
    }

    /**
     * Only stores values. They take effect when onCreate runs afterwards.
     */
    fun loadMembers(cmntyId: String, members: List<PropertyDetailsPojo.MemberlistBean>?) {
        mCmntyId = cmntyId
        memberList = members
        state = 1
    }

    fun showError(content: String) {
        emptyText = content
        state = 2
    }

    fun likeMember(position: Int, bean: PropertyDetailsPojo.MemberlistBean) {
        ServiceApi.getInstance().likeObject(bean.memberid, 13)
                .compose(ObservableSchedulers.getTransformer<SuperPojo<Any>>())
                .compose(ResultTransformer.responseTransformer<Any>())
                .subscribe(object : ApiSubscriber<Any>(mActivity, false) {
                    override fun onSuccess(t: Any?) {
                        // The prefix operators change likecount before the setter receives it. For
                        // example, a liked member with 5 likes goes to 4 and islike becomes false,
                        // and an unliked one with 5 goes to 6.
                        if (bean.islike) {
                            bean.setLikecount(--bean.likecount)
                        } else {
                            bean.setLikecount(++bean.likecount)
                        }
                        bean.setIslike(!bean.islike)
                        // Only the tapped row is redrawn, using the position the caller passed in.
                        adapter.refreshItem(position)
                    }
                })

    }
}
