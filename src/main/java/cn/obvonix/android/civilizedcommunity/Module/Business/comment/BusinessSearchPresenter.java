/*
 * Searches businesses by keyword around the location saved in preferences, and shows the results
 * as a paged list. initParams reads the stored coordinates and makes this fragment the search
 * view's listener. Submitting a non-empty query stores it as keyword, resets the base class's mode
 * and reloads, and createRequest then sends the coordinates, paging values and keyword. Tapping a
 * result opens that business's details.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter.OnBindItemListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.SearchCommercialBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class BusinessSearchPresenter extends PullListFragment<BusinessItemPojo, SearchCommercialBinding> implements SearchView.OnQueryTextListener, ItemClickListener<BusinessItemPojo>, OnBindItemListener<BusinessItemPojo> {

    /**
     * Empty until the first non-empty submit, so any request before then sends an empty keyword.
     */
    private String keyword="";
    private SimpleBindingAdapter adapter;
    /**
     * Both coordinates stay 0.0 when no value was stored under their key.
     */
    private double latitude;
    private double longitude;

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
    @NotNull
    @Override
    public Observable<SuperPojo<Results<List<BusinessItemPojo>>>> createRequest() {

        // Longitude comes before latitude here, and an empty string fills the slot between the
        // page and the keyword.
        return ServiceApi.Companion.getInstance().listBusinesses(longitude,latitude, getPageSize(), getPage(),"", keyword);
    }
    @NotNull
    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initParams() {
        adapter = new SimpleBindingAdapter(context, null, R.layout.fragment_search_b_item);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(this);
        // The stored values are cast to Double, so a missing key gives null and leaves the field
        // at 0.0. The key names are used as they stand, and a read finds a value only under the
        // exact name it was written with.
        Double storedLatitude = (Double) PreferenceHelper.getInstance().get("LATITUDE");
        Double storedLongitude = (Double) PreferenceHelper.getInstance().get("LONGITUDU");
        if (storedLatitude != null) latitude = storedLatitude;
        if (storedLongitude != null) longitude = storedLongitude;
        setupSearchView();
    }

    private void setupSearchView() {
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setTextColor(R.color.titlecolor);
    }


    @Override
    public void onItemClick(int position, BusinessItemPojo data) {
        // Only the row's commercialid is passed on; the details screen loads the rest itself.
        BusinessDetailsActivity.start(activity, data.commercialid);
    }

    @Override
    public void onBindItem(DataBindingViewHolder dataBindingViewHolder, int position, int type, List<BusinessItemPojo> list) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // An empty query returns false, so SearchView keeps its default handling. A non-empty one
        // resets the mode with getModeInit before prepareLoad, so the reload starts in the base
        // class's initial mode with the new keyword.
        if (query.length() > 0) {
            this.keyword = query;
            setMode(getModeInit());
            prepareLoad();
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false on every keystroke means no search runs while typing; only a submit
        // reloads.
        return false;
    }
}
