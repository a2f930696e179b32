/*
 * Lets the user pick one of their own ads and returns it to the caller. initData requests the list
 * with the user JSON, and showAds fills the recycler view. Each row shows time, title, first image
 * and status, and tapping a row drives a single-choice checkbox. selectedAd and selectedCheckBox
 * are shared between binding and click handling and must agree. comfirmClick returns selectedAd
 * with result code REQUEST_CODE_AD, or asks the user to choose first.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.MyAdsContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.MyAdsApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.AdsListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.databinding.MyAdsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AdsListItemBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public final class MyAdsActivity extends BaseActivity<AdsListPresenter, MyAdsApi> implements MyAdsContract.View2 {

    /**
     * Used as the result code in setResult, not as a request code, so callers must compare
     * resultCode with it.
     */
    public static final int REQUEST_CODE_AD = 123;
    private MyAdsBinding binding;
    /**
     * Compared by reference with list items, so it only matches objects from the current list.
     */
    private AdsPojo selectedAd;
    /**
     * Starts false and is not changed in this class. When true, tapping the last-tapped row while
     * it is unchecked does not check it again.
     */
    private boolean selectionDisabled = false;
    /**
     * Single-selection state. This is the box of the last tapped row, or of the row the selected ad
     * was bound to last; selectedAd is its ad while checked, and null when nothing is checked.
     */
    private CheckBox selectedCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ads;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        presenter.loadAds(getUserJson());
    }

    @Override
    public void showAds(final List<AdsPojo> ads) {
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<AdsPojo, RecyclerView.ViewHolder>(appContext,ads) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewType) {
                return new AdViewHolder(inflater.inflate(R.layout.item_myadslist,viewGroup,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
                final AdsPojo ad = items.get(position);
                final AdViewHolder holder = (AdViewHolder) viewHolder;
                holder.binding.makeTimeText.setText(ad.getTime());
                holder.binding.titleText.setText(ad.getTitle());
                // Sets the check state again on each bind because holders are recycled; a reused
                // box would otherwise keep another ad's state. When this row holds the selection,
                // its box becomes the one that click handling will clear.
                holder.binding.checkBox.setChecked(ad == selectedAd);
                if (ad == selectedAd) {
                    selectedCheckBox = holder.binding.checkBox;
                }
                List<String> imgs = ad.getImgs();
                // Only the first image is shown, and only when the ad has at least one.
                if (imgs != null && imgs.size() > 0) {
                    GlideImageLoader.loadUrlWithAspectRatio(context,holder.binding.imageView,imgs.get(0));
                }
                // Maps status 1, 2 and 3 to the unpublished, published and expired labels.
                switch (ad.getAdstatus()) {
                    case 1:
                        holder.binding.adStatusText.setText("未发布");
                        break;
                    case 2:
                        holder.binding.adStatusText.setText("已发布");
                        break;
                    case 3:
                        holder.binding.adStatusText.setText("已到期");
                        break;
                }
                holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Tapping the same row again toggles it: a checked box becomes unchecked
                        // and selectedAd is cleared. Tapping another row checks it, unchecks the
                        // previous box and moves selectedAd to the new ad. For example, tap A and
                        // then B: A's box unchecks and selectedAd is B. Tap B again: nothing is
                        // selected.
                        if (selectedCheckBox != null && selectedCheckBox.equals(holder.binding.checkBox)) {
                            if (holder.binding.checkBox.isChecked()) {
                                holder.binding.checkBox.setChecked(false);
                                selectedAd = null;
                            }else {
                                if (!selectionDisabled) {
                                    holder.binding.checkBox.setChecked(true);
                                    selectedAd = ad;
                                }
                            }
                        } else {
                            holder.binding.checkBox.setChecked(true);
                            if (selectedCheckBox != null) {
                                selectedCheckBox.setChecked(false);
                            }
                            selectedAd = ad;
                        }
                        // The tapped box is remembered even after it is unchecked, so the next tap
                        // on it counts as a repeat tap.
                        selectedCheckBox = holder.binding.checkBox;
                    }
                });
            }
        });
        // Set after the adapter; each call to showAds replaces both.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
    }

    /**
     * Without a selection, a message asks the user to choose an ad and the screen stays open.
     * Otherwise the ad is sent back under "adspojo", which requires AdsPojo to be Serializable or
     * Parcelable for putExtra to accept it.
     */
    public void comfirmClick(View view) {
        if (selectedAd == null) {
            AnalyticsUtils.showMessage(view,"请选择发布的广告");
        } else {
            Intent intent = new Intent();
            intent.putExtra("adspojo",selectedAd);
            setResult(REQUEST_CODE_AD,intent);
            finish();
        }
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

    /**
     * Holder for one item_myadslist row. It keeps the generated binding so that onBindViewHolder
     * can reach the row's views.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        private final AdsListItemBinding binding;
        public AdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
