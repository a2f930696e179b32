/*
 * Lists either a business's settled communities (type 0) or its service areas (any other type),
 * each with a review-status badge. The data comes from details handed in through setArguments,
 * which must run before onCreate. onCreate picks the list by type, builds a matching adapter with
 * its own bind listener, and attaches it only when the list is non-empty. Taps go to onItemClick.
 * When the screen was opened for selection, it returns an approved community as a NamePair event;
 * otherwise it opens an authorization detail screen through OwnerAuthUtils.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BSServiceAreaPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.NearByBusinessContract.NearByBusinessPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ItemServiceScopeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ScopeManageFragmentLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ServiceScopeAreaItemBinding;
import cn.obvonix.android.civilizedcommunity.event.NamePair;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ServiceScopeFragment extends NearByBusinessPresenter<BSServiceAreaPojo, ScopeManageFragmentLayoutBinding> implements ItemClickListener<BusinessDetailsPojo.SettledCommunityItem> {

    /**
     * Supplied by setArguments. onCreate, onItemClick and openAllCommunities all read it and need
     * it non-null.
     */
    private BusinessDetailsPojo businessDetails;

    private SimpleBindingAdapter communityAdapter;
    private SimpleBindingAdapter areaAdapter;
    /**
     * 0 selects the community list; any other value, including the default -1, selects the area
     * list.
     */
    public int type = -1;
    /**
     * When true, tapping an approved community returns it as a choice instead of opening the
     * detail screen.
     */
    private boolean fromSelect;

    @Override
    public void onDataLoaded(BSServiceAreaPojo data) {

    }

    @Override
    protected View getContentView() {
        return this.data.recyclerView;
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        // Returns null when the chosen list was null or empty, because onCreate then creates no
        // adapter.
        return type == 0 ? communityAdapter : areaAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return this.data.recyclerView;
    }

    /**
     * Must be called before onCreate, which reads all three values.
     */
    public void setArguments(int type, BusinessDetailsPojo businessDetails, boolean isFromSelect) {
        this.type = type;
        this.businessDetails = businessDetails;
        this.fromSelect = isFromSelect;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (type == 0) {
            List<BusinessDetailsPojo.SettledCommunityItem> settledCommunities = this.businessDetails.settledcommunities;
            // With a null or empty list no adapter is attached, and the recycler view stays empty.
            if (settledCommunities != null && settledCommunities.size() > 0) {
                communityAdapter = new SimpleBindingAdapter(context, settledCommunities, R.layout.item_service_scope);
                communityAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<BusinessDetailsPojo.SettledCommunityItem>() {
                    @Override
                    public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<BusinessDetailsPojo.SettledCommunityItem> datas) {
                        ItemServiceScopeBinding item = (ItemServiceScopeBinding) holder.getBinding();
                        BusinessDetailsPojo.SettledCommunityItem cmntyItem = datas.get(position);
                        item.tvTitle.setText(cmntyItem.cmntyname);
                        // Statuses 0, 1 and 2 each set the badge text, background and color. Any
                        // other value leaves the badge as it was last bound.
                        if (cmntyItem.status == 0) {
                            item.tvStatus.setText("审核中");
                            item.tvStatus.setBackgroundResource(R.drawable.shape_text_yellow2_shadow);
                            item.tvStatus.setTextColor(UserUtils.getColor(R.color.black_9C7));
                        } else if (cmntyItem.status == 1) {
                            item.tvStatus.setText("审核通过");
                            item.tvStatus.setBackgroundResource(R.drawable.shape_text_blue2_shadow);
                            item.tvStatus.setTextColor(UserUtils.getColor(R.color.redPacketBlue));
                        } else if (cmntyItem.status == 2) {
                            item.tvStatus.setText("审核未通过");
                            item.tvStatus.setBackgroundResource(R.drawable.shape_text_red2_shadow);
                            item.tvStatus.setTextColor(UserUtils.getColor(R.color.colorPrimaryRed));
                        }
                        // Without an avatar URL the image is cleared, and a default image is set
                        // as the background in its place.
                        if (!TextUtils.isEmpty(cmntyItem.avatar)) {
                            GlideImageLoader.loadUrlWithRoundCorners(ServiceScopeFragment.this.context, item.icon, cmntyItem.avatar);
                        } else {
                            item.icon.setImageDrawable(null);
                            item.icon.setBackgroundResource(R.mipmap.ic_mrxqt);
                        }
                    }
                });
                // Community taps reach onItemClick while type is 0.
                communityAdapter.setOnItemClickListener(this);
                this.data.recyclerView.setAdapter(communityAdapter);
            }
        } else {
            List<BusinessDetailsPojo.ServiceAreaItem> serviceAreaItems = businessDetails.serviceareas;
            if (serviceAreaItems != null && serviceAreaItems.size() > 0) {
                areaAdapter = new SimpleBindingAdapter(context, serviceAreaItems, R.layout.item_service_scope_area);
                areaAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<BusinessDetailsPojo.ServiceAreaItem>() {
                    @Override
                    public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<BusinessDetailsPojo.ServiceAreaItem> datas) {
                        ServiceScopeAreaItemBinding item = (ServiceScopeAreaItemBinding) holder.getBinding();
                        BusinessDetailsPojo.ServiceAreaItem serviceAreaItem = datas.get(position);
                        item.titleText.setText(serviceAreaItem.areaname);
                        // Uses the same three status badges as the community list; area rows have
                        // no icon.
                        if (serviceAreaItem.status == 0) {
                            item.statusText.setText("审核中");
                            item.statusText.setBackgroundResource(R.drawable.shape_text_yellow2_shadow);
                            item.statusText.setTextColor(UserUtils.getColor(R.color.black_9C7));
                        } else if (serviceAreaItem.status == 1) {
                            item.statusText.setText("审核通过");
                            item.statusText.setBackgroundResource(R.drawable.shape_text_blue2_shadow);
                            item.statusText.setTextColor(UserUtils.getColor(R.color.redPacketBlue));
                        } else if (serviceAreaItem.status == 2) {
                            item.statusText.setText("审核未通过");
                            item.statusText.setBackgroundResource(R.drawable.shape_text_red2_shadow);
                            item.statusText.setTextColor(UserUtils.getColor(R.color.colorPrimaryRed));
                        }
                    }
                });
                // Area taps go to the same onItemClick, where a non-zero type takes the last
                // branch.
                areaAdapter.setOnItemClickListener(this);
                this.data.recyclerView.setAdapter(areaAdapter);
            }
        }
        // Runs for both list types, even when no adapter was attached.
        data.recyclerView.setPullEnabled(false, false);
    }

    @Override
    public void onItemClick(int position, BusinessDetailsPojo.SettledCommunityItem item) {
        if (this.type == 0) {
            if (fromSelect) {
                // Only status 1 can be chosen. Any other status shows a toast and keeps the screen
                // open.
                if (item.status != 1) {
                    ToastUtils.show("暂无审核通过的小区");
                } else {
                    EventBus.getDefault().post(new NamePair(item.cmntyid, item.cmntyname));
                    activity.finish();
                }
            } else {
                // Statuses 0 and 1 open the detail with a first argument of 0; status 2 and any
                // other value use 3. The last argument is 3 in both cases.
                if (item.status == 0 || item.status == 1) {
                    OwnerAuthUtils.openAuthDetail(activity, 0, this.businessDetails.commercialid, item.cmntyid, item.cmntyname, 3);
                } else {
                    OwnerAuthUtils.openAuthDetail(activity, 3, this.businessDetails.commercialid, item.cmntyid, item.cmntyname, 3);
                }
            }
        } else {
            // For the area list, every tap opens with 0 and a last argument of 2, whatever the
            // item's status or fromSelect.
            OwnerAuthUtils.openAuthDetail(activity, 0, this.businessDetails.commercialid, item.cmntyid, item.cmntyname, 2);
        }
    }

    public void openAllCommunities() {
        // Passes an empty id and name with the same trailing 2 as the area branch, so no single
        // community is named.
        OwnerAuthUtils.openAuthDetail(activity, 0, this.businessDetails.commercialid, "", "", 2);
    }
}
