/*
 * Shows the promotion options returned for the current user as a list, and opens the
 * promotion-type screen when a row is tapped. initData inflates the layout, reads the ad id from
 * the "adid" extra and asks the presenter for the options using the user JSON. The presenter
 * answers through showPayedAds, or through onError2, onTextReady and onFinish. Each row click
 * sends the tapped entry's type, the ad id and the whole list to PromoteTypeActivity, so every row
 * shares the list and the ad id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.AdTypeApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.ArrayAdsPayPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.AdPayedListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAdPaylistBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.ArrayList;

public final class AdPayedListActivity extends BaseActivity<ArrayAdsPayPresenter, AdTypeApi> implements PayedAdContract.View2 {

    /**
     * Set in initData. showPayedAds and the row holders read their views from it, so it must be
     * set before the presenter's answer arrives.
     */
    private AdPayedListBinding binding;
    /**
     * Ad id from the launching intent, passed on unchanged to the next screen. It stays null if
     * the extra is missing.
     */
    private String adId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_payed_list;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        adId = getIntent().getStringExtra("adid");
        // The request is sent after binding is set, because showPayedAds writes into
        // binding.recylerview.
        presenter.loadPayedAds(getUserJson());
    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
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
    public void showPayedAds(final ArrayList<ADsPayPojo> payedAds) {
        // A new layout manager and adapter are installed on each call, so a repeated answer
        // replaces the list instead of adding to it.
        binding.recylerview.setLayoutManager(new LinearLayoutManager(appContext));
        binding.recylerview.setAdapter(new BaseRecyclerAdapter<ADsPayPojo, RecyclerView.ViewHolder>(appContext,payedAds) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewType) {
                return new PayedAdViewHolder(inflater.inflate(R.layout.item_ad_paylist,viewGroup,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
                PayedAdViewHolder holder = (PayedAdViewHolder) viewHolder;
                final ADsPayPojo pojo = items.get(position);
                // Fills typeDesc on the item itself before binding. Types 1, 2 and 3 get their
                // promotion labels, and any other type keeps the typeDesc it arrived with. Because
                // the item object is changed, the label also travels with the list passed on
                // click.
                if (pojo.type == 1) {
                    pojo.typeDesc = "普通推广";
                }
                if (pojo.type == 2) {
                    pojo.typeDesc = "顶置推广";
                }
                if (pojo.type == 3) {
                    pojo.typeDesc = "精准推送";
                }
                holder.bind(pojo);
                // The listener captures this row's pojo. A recycled holder gets a new listener on
                // every bind, so a tap always refers to the entry currently shown.
                holder.binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("adType",pojo.type);
                        bundle.putString("adid",adId);
                        // The list is an ArrayList, so Bundle can store it as Serializable. The
                        // next screen preselects the tab of the entry with type adType.
                        bundle.putSerializable("list",payedAds);
                        startActivity(PromoteTypeActivity.class,bundle);
                    }
                });
            }
        });
    }

    /**
     * Wraps one item_ad_paylist row. bind hands the entry to the generated binding, which supplies
     * its fields, including typeDesc, to the layout.
     */
    private class PayedAdViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdPaylistBinding binding;
        public PayedAdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(ADsPayPojo pojo) {
            binding.setAds(pojo);
        }
    }
}
