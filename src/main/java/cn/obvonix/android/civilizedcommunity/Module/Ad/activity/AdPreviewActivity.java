/*
 * Shows one ad or one promotional trend in detail and offers actions on it. initData reads the id
 * and the TYPE extra, then asks the presenter for either the ad or the trend. Both answers are
 * handled the same way: the entry is stored in ad, bound to the layout, and its images fill a
 * horizontal strip. The click handlers named in the layout (link, call, message, payed list,
 * modify) read that stored ad, so the ones that need it do nothing until a load has finished.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.AdsContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.AdInfoApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.AdsPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.OffsetSnapHelper;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdPreviewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdPreviewActivity
        extends BaseActivity<AdsPresenter, AdInfoApi>
        implements AdsContract.View2 {

    /**
     * Key of the int extra that chooses what to load. TYPE_AD loads an ad; any other value loads a
     * trend, including the default 0 when the extra is absent.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final int TYPE_AD = 1;
    public static final int TYPE_TRENDS = 2;

    private ActivityAdPreviewBinding binding;
    private AdsPojo ad;
    /**
     * Id from the "ADID" extra. It is sent as adid or as trendsid depending on type, and passed on
     * to the payed-list screen.
     */
    private String adId;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_preview;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        adId = getIntent().getStringExtra("ADID");
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // Only the trend path retitles the screen; the ad path keeps the layout's title.
        if (type == TYPE_AD) {
            requestAdDetail();
        } else {
            requestTrends();
            binding.titleView.setText("推广");
        }
    }

    /**
     * Adds the id to the user JSON as trendsid. The request runs in finally, so it is still sent
     * if put throws, just without the id.
     */
    private void requestTrends() {
        JSONObject json = getUserJson();
        try {
            json.put("trendsid", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadTrends(json);
        }
    }

    /**
     * Same steps as requestTrends, but with the key adid and the ad request.
     */
    private void requestAdDetail() {
        JSONObject json = getUserJson();
        try {
            json.put("adid", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadAd(json);
        }
    }

    /**
     * A null or empty list hides the strip rather than leaving an empty gap. Otherwise a new
     * adapter loads each URL while keeping its aspect ratio, the snap helper settles scrolling
     * onto an item, and the horizontal layout manager lays the images out as a strip.
     */
    private void showImages(final List<String> imgs) {
        if (imgs == null || imgs.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(appContext,imgs) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewType) {
                    return new ImageViewHolder(inflater.inflate(R.layout.item_pager_images,viewGroup,false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
                    ImageViewHolder holder = (ImageViewHolder) viewHolder;
                    GlideImageLoader.loadUrlWithAspectRatio(context,holder.imageView,items.get(position));
                }
            });
            OffsetSnapHelper offsetSnapHelper = new OffsetSnapHelper();
            offsetSnapHelper.attachToRecyclerView(binding.recyclerView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext,LinearLayoutManager.HORIZONTAL,false));
        }
    }

    /**
     * Same steps as onAdLoaded; the two load paths differ only in which callback the presenter
     * calls.
     */
    @Override
    public void onTrendsLoaded(AdsPojo ad) {
        this.ad = ad;
        binding.setAd(ad);
        showImages(ad.getImgs());
    }

    @Override
    public void onAdLoaded(AdsPojo ad) {
        this.ad = ad;
        binding.setAd(ad);
        showImages(ad.getImgs());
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
     * Opens the ad's URL in the in-app web view with a fixed title string. Does nothing until an
     * ad has loaded.
     */
    public void onUrlClick(View view) {
        if (ad == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("webview_TITLE","今晚打老虎");
        bundle.putString("webview_url",ad.getUrl());
        startActivity(WBViewActivity.class,bundle);
    }

    /**
     * Needs only adId, not the loaded ad, so it works even before a load finishes.
     */
    public void btnClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adid",adId);
        startActivity(AdPayedListActivity.class,bundle);
    }

    /**
     * Places the call directly only when CALL_PHONE is already granted. Without it the tap does
     * nothing, and no permission is requested here.
     */
    public void phoneClick(View view) {
        if (ad == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + ad.getPhone())));
        }
    }

    private void reserved() {
    }

    private void logContactFailure() {
        Logger2.info("contact fail");
    }

    /**
     * Opens the message screen in merchant mode for the ad's bguid. LeaveMsgToMerchantActivity
     * then sends that message through submitTrends.
     */
    public void messageClick(View view) {
        if (ad == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(LeaveMsgToMerchantActivity.EXTRA_BGUID,ad.getBguid());
        bundle.putInt(LeaveMsgToMerchantActivity.EXTRA_MSG_TYPE,LeaveMsgToMerchantActivity.TYPE_MERCHANT_MESSAGE);
        startActivity(LeaveMsgToMerchantActivity.class,bundle);

    }

    /**
     * Only closes this screen, returning to whatever opened it.
     */
    public void modifyClick(View view) {
        finish();
    }

    /**
     * The root view of item_pager_images is cast straight to ImageView, so that layout's root must
     * be an ImageView.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imageView;
        ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view;
        }
    }

    /**
     * Overrides the base back-to-main step so that it starts MainActivity through startFromNotice
     * with the flag true.
     */
    @Override
    protected void backToMain() {
        MainActivity.startFromNotice(this, true);
    }
}
