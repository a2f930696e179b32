/*
 * Runs the committee details screen as a BaseFragment bound to CommitteeDetailsBinding. initView
 * reads the community id and name from the activity's intent and sets the title. initData then
 * loads the committee details, binds them, and picks one of two seven-entry grid menus by the
 * details' status. onItemClick routes taps by position, most of them behind a real-name check, and
 * openMeetData reuses the details already bound.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.presenter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommitAdviceActivity
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDataActivity
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MyAdceListActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeDetailsBinding
import java.util.ArrayList

class CmntyCommitteeDetailsPresenter : BaseFragment<CommitteeDetailsBinding>(), ItemClickListener<CmntyCommitteeDetailsPojo> {
    lateinit var cmntyId: String

    override fun initView() {
        ToolbarUtils.initToolbar(binding.toolbar, activity)
        // Must run before initData, which sends cmntyId. A missing CMNTY_ID extra fails here
        // because the property is non-null.
        cmntyId = activity.intent.getStringExtra("CMNTY_ID")!!
        val cmntyName = activity.intent.getStringExtra("CMNTY_NAME")
        // If CMNTY_NAME is absent, Kotlin's nullable string concatenation produces the text
        // "null业委会".
        binding.tvTitle.text = cmntyName + "业委会"
        // Lets the layout call this presenter's methods, such as openMeetData.
        binding.presenter = this
    }

    override fun getContentView(): Any {
        return binding.llContent;
    }

    fun shouldShowLoading(): Boolean {
        return true
    }

    override fun initData() {
        // The dialog opened here is closed on both paths: dismissLoading on success and
        // on error.
        showLoadingDialog()
        // Requests the details for the id read in initView. ResultTransformer and applySchedulers
        // are applied before the ResultSubscriber below receives the result.
        ServiceApi.getInstance().getCommitteeDetails(cmntyId).compose(ResultTransformer.create<CmntyCommitteeDetailsPojo>())
                .compose(RxSchedulers.applySchedulers()).subscribe(object : ResultSubscriber<CmntyCommitteeDetailsPojo>(activity, false) {
            override fun onSuccess(details: CmntyCommitteeDetailsPojo) {
                binding.setDetails(details)
                var list: List<CmntyCommitteeDetailsPojo>? = null
                // status 1 shows the active committee menu, anything else the inactive one
                if (details.status == 1) {
                    binding.tvStatus.setBackgroundResource(R.mipmap.ic_ywhzy_jsbg)
                    list = getProcessingItems()
                } else {
                    binding.tvStatus.setBackgroundResource(R.mipmap.ic_ywhwcl_zwcl)
                    list = getCompletedItems()
                }
                // Both menus hold the same seven labels in the same order, so a position in
                // onItemClick means the same action whichever list is shown. Only the icons
                // differ.
                val adapter = SimpleBindingAdapter(activity, list, R.layout.item_cmnty_committee_viewpage_details)
                binding.rvContent.adapter = adapter
                // With four columns, the seven entries fill one row of four and a second row of
                // three.
                binding.rvContent.layoutManager = GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false)
                // This presenter is the adapter's ItemClickListener, whose onItemClick handles
                // taps on the grid.
                adapter.setFooterBindListener(this@CmntyCommitteeDetailsPresenter)
                dismissLoading()
            }

            override fun onFailure(errorInfo: String?) {
                super.onFailure(errorInfo)
                // Called after the base failure handling, so the loading dialog closes whether or
                // not the request succeeds.
                dismissLoading()
            }

        })
    }

    /**
     * Builds the menu shown for status 1, with a new list on each call.
     */
    fun getProcessingItems(): List<CmntyCommitteeDetailsPojo> {
        val list = ArrayList<CmntyCommitteeDetailsPojo>()
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_tswy, "投诉物业"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_tsyz, "投诉业主"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_tsywh, "投诉业委会"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_tcjy, "提出建议"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_ywhjc, "业委会教程"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_wdjy, "我的建议"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhzy_wdts, "我的投诉"))
        return list
    }

    /**
     * Same labels and order as getProcessingItems, but with the other icon set. It is used for any
     * status other than 1.
     */
    fun getCompletedItems(): List<CmntyCommitteeDetailsPojo> {
        val list = ArrayList<CmntyCommitteeDetailsPojo>()
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_tswy, "投诉物业"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_tsyz, "投诉业主"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_tsywh, "投诉业委会"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_tcjy, "提出建议"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_ywhjc, "业委会教程"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_wdjy, "我的建议"))
        list.add(CmntyCommitteeDetailsPojo(R.mipmap.ic_ywhwcl_wdts, "我的投诉"))
        return list
    }

    /**
     * Dispatches on position, not on the entity, so reordering either list changes what a tap
     * does. Every entry except the tutorial at position 4 first calls checkRealNameAuth, and
     * nothing opens when that returns false. Positions outside 0 to 6 do nothing.
     */
    override fun onItemClick(position: Int, entity: CmntyCommitteeDetailsPojo?) {
        when (position) {
            0 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                // Positions 0 to 2 call start with 1 and a second code (3, 2 and 4 in turn).
                // Position 3 calls it with 0 alone.
                CommitAdviceActivity.start(activity, 1, 3)
            }
            1 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                CommitAdviceActivity.start(activity, 1, 2)
            }
            2 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                CommitAdviceActivity.start(activity, 1, 4)
            }
            3 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                CommitAdviceActivity.start(activity, 0)
            }
            4 -> WBViewActivity.start(activity, "教程", "http://www.community-app.example/h5/index.html")
            5 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                // Positions 5 and 6 open the same list screen: false for the "我的建议" entry and true
                // for "我的投诉".
                MyAdceListActivity.startFromAdvice(activity, false)
            }
            6 -> if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                MyAdceListActivity.startFromAdvice(activity, true)
            }
            else -> {
            }
        }
    }

    fun openMeetData() {
        // Uses the details bound in initData's success callback.
        MeetDataActivity.start(activity, binding.getDetails().cmntyname)
    }
}
