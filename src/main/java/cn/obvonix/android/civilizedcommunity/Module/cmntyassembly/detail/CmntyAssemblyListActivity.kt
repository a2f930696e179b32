/*
 * Lists a community's topics or votes, depending on the type of the PublishAssemblyPojo read from
 * the intent. The row layout, title, request id and URL all follow that type. onCreate registers
 * with EventBus, sets up the adapter, and starts the first load through onMapResult with the
 * community id. release unregisters. The three subscribers keep the list in step with other
 * screens. A published item is inserted at the top, and opinion counts on the last opened row go
 * up or down as attitudes are added or deleted.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.TitleListContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyTitleListBinding
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyListTitleBinding
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyAssemblyVoteBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import cn.obvonix.android.civilizedcommunity.event.PublishAssemblyHolder
import cn.obvonix.android.civilizedcommunity.event.TitleHolder2
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CmntyAssemblyListActivity : TitleListContract.Presenter<Any, CmntyAssemblyTitleListBinding>(), ItemClickListener<CmntyAssemblyTitleListPojo> {

    /**
     * Starts from the intent's "count" extra, rises by one for each publish event, and is shown in
     * the title text.
     */
    var itemCount = 0
    lateinit var adapter: SimpleBindingAdapter<Any>
    /**
     * Replaced in onCreate by the intent extra. Each row tap overwrites its assemblyId, and the
     * same object goes to openTitleDetails and openPublish.
     */
    var assemblyInfo: PublishAssemblyPojo = PublishAssemblyPojo()
    /**
     * Stays -1 until a row is opened, and is then used as the index into adapter.items by the
     * attitude events.
     */
    var selectedPosition = -1
    override fun onItemClick(position: Int, itemData: CmntyAssemblyTitleListPojo) {
        // If the permission check fails for the row's seetype in this community, nothing is opened
        // and no count changes.
        if (!OwnerAuthUtils.checkLevelPermission(itemData.seetype, assemblyInfo.cmntyId, activity))
            return
        selectedPosition = position
        assemblyInfo.assemblyId = itemData.id
        ActivityNavigator.openTitleDetails(activity, assemblyInfo)
        // The read count goes up only in the local row, which is redrawn without a new request.
        itemData.readcount++
        itemData.readcount = itemData.readcount
        adapter.refreshItem(position)
    }

    override fun getRecyclerView(): PullRecyclerView {
        return mBinding.recyclerView
    }

    override fun getContentView(): View {
        return mBinding.recyclerView
    }

    override fun onDataLoaded(params: Any) {

    }

    override fun onCreate() {
        super.onCreate()
        // Pairs with the unregister in release. EventBus throws if the same object registers
        // twice, so onCreate must not run again before release.
        EventBus.getDefault().register(this)
        ToolbarUtils.setupToolbar(mBinding.toolbar, activity)
        // The intent must carry a PublishAssemblyPojo under "info", or this cast throws.
        assemblyInfo = activity.intent.getSerializableExtra("info") as PublishAssemblyPojo
        itemCount = activity.intent.getIntExtra("count", 0)
        var typeLayout = R.layout.item_cmnty_assembly_list_assembly_title
        var title = "微议题($itemCount)"
        // Type 1 keeps the topic layout and title. Any other type switches to the vote layout and
        // vote title. For example, type 2 with count 5 shows the vote title followed by (5).
        if (assemblyInfo.type == 1) {
            typeLayout = R.layout.item_cmnty_assembly_list_assembly_title
        } else {

            typeLayout = R.layout.item_cmnty_assembly_list_assembly_vote
            mBinding.actionText.setText("创建投票")
            title = "微投票($itemCount)"
        }

        mBinding.titleText.setText(title)
        adapter = SimpleBindingAdapter(activity, null, typeLayout)
        // Both branches test type == 1 just as the layout choice above does, so each binding cast
        // matches the inflated layout.
        adapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any?> {
            override fun onBindItem(holder: DataBindingViewHolder<*>, position: Int, attachId: Int, dataList: List<Any?>?) {
                if (assemblyInfo.type == 1) {

                    (holder.binding as CmntyAssemblyListTitleBinding).identityView.setTypeData(assemblyInfo.type)
                } else {

                    (holder.binding as ItemCmntyAssemblyVoteBinding).identityView.setTypeData(assemblyInfo.type)
                }

            }
        })

        mBinding.recyclerView.setAdapter(adapter)
        adapter.setFooterBindListener(this)
        mBinding.assembly = this
        // The only parameter is cmntyid. onMapResult hands this map straight to the request as its
        // params.
        val map: HashMap<String, String> = HashMap<String, String>()
        map.put("cmntyid", assemblyInfo.cmntyId)
        onMapResult(map)
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        request = object : BaseRequest() {
            override fun getResponseClass(): Class<*> {
                return CmntyAssemblyTitleListPojo::class.java
            }

            override fun getCallbackType(): Int {
                return 6
            }

            override fun getRequestId(): Int {
                // Request id and URL below are chosen by the same type test used for the layout.
                return if (assemblyInfo.type == 1) return 211 else 212
            }

            override fun getUrl(): String {
                return if (assemblyInfo.type == 1) return "http://v2api.community.example/api/app/Discuss/MicroDiscussList" else "http://v2api.community.example/api/app/Discuss/GetMicroVoteList"
            }

            override fun getRawParams(): Any {
                return map
            }
        }
        // Runs after the request is replaced, so the load uses the new URL and params.
        reload()
    }

    override fun getListAdapter(): BaseDataBindingAdapter<*> {
        return adapter
    }

    /**
     * Opens the publish screen only when checkOwnerLevel allows it for this community.
     */
    fun showContent() {
        if (OwnerAuthUtils.checkOwnerLevel(activity, "", assemblyInfo.cmntyId)) {
            ActivityNavigator.openPublish(activity, assemblyInfo)
        }
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Adds a newly published item to the top of the list and bumps the count in the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishAssemblySucceedEvent(event: PublishAssemblyHolder) {
        // An empty list is first switched to content, so the inserted row is shown.
        if (adapter.items == null || adapter.items.size == 0) {
            pageManager?.showContent()
        }
        // Authentication, tag and official check are cleared before insertion.
        event.titleList.authentication = ""
        event.titleList.tag = ""
        event.titleList.setOfficalcheck(false)
        adapter.insertItem(0, event.titleList)
        // For example, a title showing (3) shows (4) after one publish. The wording comes from the
        // event's own type, not assemblyInfo.type.
        itemCount++
        if (event.publishAssembly.type == 1) {
            mBinding.titleText.setText("微议题($itemCount)")
        } else {

            mBinding.titleText.setText("微投票($itemCount)")
        }

        // Scrolls to the top so the new row is visible.
        mBinding.recyclerView.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeEvent(event: AssemblyDetailHolder) {
        // Adds one opinion to the last opened row and pushes the updated item back through
        // updateItem.
        if (selectedPosition != -1) {
            val temp: CmntyAssemblyTitleListPojo = adapter.items[selectedPosition] as CmntyAssemblyTitleListPojo
            temp.opinioncount++
            temp.setOpinioncount(temp.opinioncount)
            adapter.updateItem(selectedPosition, temp)
        }
    }


    //微议题列表删除评论 观点数 -1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DeleteAttitudeEvent(event: TitleHolder2) {
        // Removes one opinion from the last opened row and redraws it. Nothing happens if no row
        // has been opened.
        if (selectedPosition >= 0) {
            var temp: CmntyAssemblyTitleListPojo = adapter.items[selectedPosition] as CmntyAssemblyTitleListPojo
            temp.opinioncount--
            temp.setOpinioncount(temp.opinioncount)
            adapter.refreshItem(selectedPosition)
        }
    }
}
