/*
 * Lists businesses near a stored location, page by page, and opens a business's detail screen on
 * tap. initParams reads latitude and longitude from PreferenceHelper, falling back to fixed values
 * that it also saves, and createRequest sends them with the page, the page size and the current
 * keyword. search replaces the keyword and reloads through prepareLoad. Each row binds a
 * horizontal strip of tags split from the item's comma-separated label.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentBItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentItemListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * 商家列表
 */

public class BusinessListFragment extends PullListFragment<BusinessItemPojo, FragmentItemListBinding> implements ItemClickListener<BusinessItemPojo>, BaseDataBindingAdapter.OnBindItemListener<BusinessItemPojo> {

    /**
     * Created in initParams with no items. The base class fills it as pages arrive.
     */
    private SimpleBindingAdapter listAdapter;
    /**
     * Read once in initParams; a search does not re-read them.
     */
    private double latitude, longitude;
    /**
     * Null until search is called, and sent to the server as is.
     */
    private String keyword;

    @NotNull
    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public BaseDataBindingAdapter<?> createAdapter() {
        return listAdapter;
    }

    @NotNull
    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public Observable<SuperPojo<Results<List<BusinessItemPojo>>>> createRequest() {
        // Longitude is passed before latitude here. The last argument is an empty string.
        return ServiceApi.Companion.getInstance().listBusinesses(longitude,
                latitude,
                getPageSize(),
                getPage(), keyword, "");
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initParams() {
        listAdapter = new SimpleBindingAdapter(context, null, R.layout.fragment_b_item);
        listAdapter.setFooterBindListener(this);
        listAdapter.setItemBindListener(this);
        // The cast unboxes the stored value, so a missing key (null) or a value that is not a
        // Double throws and falls to the catch.
        try {
            latitude = (double) PreferenceHelper.getInstance().get("LATITUDE");
            longitude = (double) PreferenceHelper.getInstance().get("LONGITUDU");
        } catch (Exception ex) {
            // Both keys are overwritten with the fallback, even when only the second read failed.
            PreferenceHelper.getInstance().put("LATITUDE", 28.226894d);
            PreferenceHelper.getInstance().put("LONGITUDU", 112.879248d);
            latitude = 28.226894d;
            longitude = 112.879248d;
        }
    }

    @Override
    public void onItemClick(int position, BusinessItemPojo pojo) {
        // The detail screen is started with the item's commercialid.
        BusinessDetailsActivity.start(activity, pojo.commercialid);
    }

    /**
     * 按关键字重新加载列表
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // keyword is stored first because createRequest reads the field when the load runs.
        prepareLoad();
    }

    @Override
    public void onBindItem(DataBindingViewHolder holder,
                              int position, int viewType,
                              @NotNull List<BusinessItemPojo> items) {
        BusinessItemPojo pojo = items.get(position);
        FragmentBItemBinding itemBinding = (FragmentBItemBinding) holder.getBinding();
        List<String> tag = new ArrayList<String>();
        String lable = pojo.label;
        // Same label rule as elsewhere: "a,b" gives two tags, "a" one, "" none, and label must be
        // non-null.
        if (lable.contains(",")) {
            tag.addAll(Arrays.asList(lable.split(",")));
        } else {
            if (lable.length() > 0) {
                tag.add(lable);
            }
        }
        if (tag.size() < 1) {
            itemBinding.recyclerView.setVisibility(View.GONE);
        } else {
            itemBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        Context context = itemBinding.recyclerView.getContext();
        // A new tag adapter is built on every bind, since row views are reused for different
        // businesses.
        itemBinding.recyclerView.setAdapter(new SimpleBindingAdapter(context, tag, R.layout.item_list_b_tag));
        itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
