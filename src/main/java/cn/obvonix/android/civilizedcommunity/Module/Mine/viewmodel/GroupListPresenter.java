/*
 * Backs the user's group list as a paging list built on PullListFragment. initParams binds this
 * object into the layout and creates the adapter that createAdapter later returns. createRequest
 * builds each page request from the user id, the current type, the page size and the page number.
 * setType stores the type before calling prepareLoad, so the next request uses it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel;

import android.app.Activity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentGroupsBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GroupListPresenter extends PullListFragment<GroupPojo, FragmentGroupsBinding> implements ItemClickListener<GroupPojo> {

    /**
     * Created in initParams with no initial data; createAdapter returns null if it is called
     * before that.
     */
    private SimpleBindingAdapter adapter;

    /**
     * True until the first page arrives in onDataReceived; exposed through isFirstLoad.
     */
    private Boolean firstLoad = true;

    /**
     * Stays 0 until setType runs.
     */
    private int type;

    @NotNull
    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public BaseDataBindingAdapter<?> createAdapter() {
        return adapter;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    @NotNull
    @Override
    public View getContentView() {
        return binding.emptyView;
    }

    @NotNull
    @Override
    public rx.Observable<SuperPojo<Results<List<GroupPojo>>>> createRequest() {
        return ServiceApi.Companion.getInstance().listMyGroups(UserUtils.getUserId(), type, getPageSize(), getPage());
    }

    @Override
    public void initParams() {
        binding.setViewModel(this);
        adapter = new SimpleBindingAdapter(context, null, R.layout.item_group_create);
        adapter.setFooterBindListener(this);
    }

    @Override
    public void onDataReceived(List<? extends GroupPojo> datas) {
        super.onDataReceived(datas);
        // Set only after the base class has handled the data, so anything read during
        // super.onDataReceived still sees the first-load flag as true.
        firstLoad = false;
    }

    public void setType(int type) {
        this.type = type;
        prepareLoad();
    }

    @Override
    public void onItemClick(int position, GroupPojo data) {
        ActivityNavigator.openChatGroup(activity, data.gid, data.gname);
    }

    public void showRefreshState() {

    }
}
