/*
 * Paged list of communities whose tap action depends on the TYPE extra. loadList sends the current
 * page and page size through the presenter. showCities replaces the adapter with the returned
 * page, and each tapped row goes to onCmntySelected. Pull-to-refresh steps back one page and
 * load-more steps forward. The page and hasMore fields hold the paging position shared by these
 * callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCityListContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyListApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSearchCmntysBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class CmntyListActivity extends BaseActivity<CmntyInfoPresenter, CmntyListApi> implements CmntyCityListContract.View2, PullRecyclerView.OnLoadMoreListener {

    public static final String EXTRA_TYPE = "TYPE";
    public static final int TYPE_SELECT = 0;
    /**
     * A type missing from the intent reads as -1, which matches neither constant, so a tap then
     * opens AboutCmntyActivity for that community.
     */
    public static final int TYPE_CHANGE = 1;

    private int listType;
    private CmntyListBinding binding;
    /**
     * Pages are numbered from 1. Each request asks for pageSize rows, and hasMore turns false once
     * a page returns fewer.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore = true;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CmntyListActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_list;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        listType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        binding.recyclerView.setPullEnabled(true, true);
        binding.recyclerView.setOnLoadMoreListener(this);
        // The first load runs after the binding exists, because showCities writes to
        // binding.recyclerView.
        loadList();
    }

    private void loadList() {
        JSONObject params = getUserJson();
        try {
            params.put("page", page);
            params.put("count", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } finally {
            presenter.loadCities(params);
        }
    }

    @Override
    public void onError2(String error) {
        showToast(error);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onRefresh() {
        // Pull-down goes back one page, not to fresh data. On page 1 it only shows a toast. Moving
        // back resets hasMore, since later pages become reachable again.
        if (page <= 1) {
            showToast("已经是第一页了。");
        } else {
            hasMore = true;
            page--;
            loadList();
        }
    }

    @Override
    public void onLoadMore() {
        // Once hasMore is false, the page number stays put and the last page is requested again.
        // For example, with pageSize 10, page 3 returning 4 rows ends paging, so the next
        // load-more refetches page 3.
        if (hasMore) {
            page++;
        }
        loadList();
    }

    @Override
    public void showCities(List<CmntyInfoPojo> data) {
        // A short page, including an empty one, marks the end of the data. A full page of exactly
        // 10 rows leaves hasMore true, and the next page may come back empty.
        if (data.size() < pageSize) {
            showToast("没有更多的数据");
            hasMore = false;
        }
        // Each result set gets a new adapter, so the list shows only the current page rather than
        // appending to earlier ones.
        SimpleBindingAdapter adapter = new SimpleBindingAdapter(this, data, R.layout.item_search_cmntys);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<CmntyInfoPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int itemType, List<CmntyInfoPojo> items) {
                ItemSearchCmntysBinding binding = (ItemSearchCmntysBinding) holder.getBinding();
                final CmntyInfoPojo cmnty = items.get(position);
                binding.setCmntyInfo(cmnty);
                binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CmntyListActivity.this.onCmntySelected(cmnty);
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onPageCount(int count) {

    }

    private void onCmntySelected(CmntyInfoPojo pojo) {
        ActivityStack stack = ActivityStack.getInstance();
        // Select mode returns the picked community to the caller with result code 101 under
        // CMNTY_INFO. Change mode posts the ctid on the EventBus, closes every ChangeCmntyActivity
        // on the stack, and then this one.
        if (listType == TYPE_SELECT) {
            Intent intent = new Intent();
            intent.putExtra("CMNTY_INFO", pojo);
            setResult(101, intent);
            stack.finishCurrentActivity();
        } else if (listType == TYPE_CHANGE) {
            EventBus.getDefault().post(new InputHolder2(pojo.ctid));
            stack.finishActivitiesOfClass(ChangeCmntyActivity.class);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("CMNTY_ID", pojo.ctid);
            startActivity(AboutCmntyActivity.class, bundle);
        }
    }
}
