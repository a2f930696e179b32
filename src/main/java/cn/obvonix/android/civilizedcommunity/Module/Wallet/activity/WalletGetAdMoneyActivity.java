/*
 * Shows a wallet's ad-money details and a promoter list. From here the user can share an
 * invitation or move on to withdrawal. initData reads the "walletId" extra and sends an ad-money
 * request and a promoter request through the presenter. showAdMoney stores the banner and share
 * info and binds the data, and showPromoters fills the list. The invite click builds share content
 * from the stored share info, and takeoffClick opens WithdrawalsActivity with the wallet id and an
 * amount.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.PromoterPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.WalletAdMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.AdMoneyContract;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter.AdPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.remote.AdRemoteSource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.PromoterListItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.WalletGetAdmoneyBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletGetAdMoneyActivity extends BaseActivity<AdPresenter, AdRemoteSource> implements AdMoneyContract.View2 {

    /**
     * Null until showAdMoney runs; while it is null the invite click does nothing.
     */
    private WalletAdMoneyPojo.Shareinfo shareInfo;
    /**
     * Set from the same response as shareInfo.
     */
    private WalletAdMoneyPojo.Banner banner;
    /**
     * Binding for the activity layout. Inside PromoterViewHolder, a field with the same name
     * refers to the row binding instead.
     */
    private WalletGetAdmoneyBinding binding;
    private String walletId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_get_admoney;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Binding is created before setupToolbar reads its toolbar.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        walletId = getIntent().getStringExtra("walletId");
        setupToolbar(binding.toolbar);
        //获取广告详情
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("walletid", walletId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The call sits in finally, so the ad request is sent even if adding walletid fails.
            presenter.getAdMoney(jsonObject);
        }
        //获取推广人员列表
        try {
            // The same object already handed to getAdMoney gains page 1 and count 10. The promoter
            // request thus carries the user fields, walletid and paging.
            jsonObject.put("page", 1);
            jsonObject.put("count", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.getPromoters(jsonObject);
        }

        // This opens the withdrawal screen with the same extras as takeoffClick.
        binding.tvTakeoff.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                takeoffClick(v);
            }
        });
    }

    public void adClicked(android.view.View view) {

    }

    /**
     * 点击邀请邻居
     */
    public void ivateBuserClicked(android.view.View view) {
        // Sharing waits for the ad-money response; before it, a click has no effect.
        if (shareInfo != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.title = shareInfo.sharetitle;
            shareContent.shareUrl = shareInfo.shareurl;
            // The description comes from the sharecotnt field.
            shareContent.desc = shareInfo.sharecotnt;
            shareContent.thumbUrl = shareInfo.shareimg;
            ShareDialog.show(this).setContent(shareContent).showDialog();
        }
    }

    public void takeoffClick(android.view.View view) {
        Bundle bundle = new Bundle();
        bundle.putString("walletId", walletId);
        // WithdrawalsActivity reads this fixed 150 under "WITHDRAWALS" and shows it as 150.0.
        bundle.putDouble("WITHDRAWALS", 150);
        startActivity(WithdrawalsActivity.class, bundle);
    }

    public void seeMoneyDetailClick(android.view.View view) {

    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String textValue) {

    }

    @Override
    public void promoterItemClick(android.view.View view) {
        // Records a tracking event with the label "clicked" for the clicked row view.
        AnalyticsUtils.track(view, "clicked");
    }

    @Override
    public void showAdMoney(WalletAdMoneyPojo data) {
        // Both are kept so later clicks can use them after the data is bound.
        this.banner = data.banner;
        this.shareInfo = data.shareinfo;
        binding.setWalletAdMoney(data);
    }

    @Override
    public void showPromoters(List<PromoterPojo> promoterPojos) {

        // Each call replaces the adapter with a new one over the given promoters.
        binding.recylerview.setAdapter(new BaseRecyclerAdapter(this, promoterPojos) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PromoterViewHolder(inflater.inflate(R.layout.item_promoter_list, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PromoterViewHolder viewHolder = (PromoterViewHolder) holder;
                // Each item is cast to PromoterPojo and handed to the holder's bind.
                viewHolder.bind((PromoterPojo) items.get(position));

            }
        });
        binding.recylerview.setLayoutManager(new LinearLayoutManager(this));
    }


    class PromoterViewHolder extends RecyclerView.ViewHolder {
        PromoterViewHolder(android.view.View itemView) {
            super(itemView);
            // The unqualified binding here is the holder's own final field declared below, so the
            // row binding is assigned, not the activity's.
            binding = DataBindingUtil.bind(itemView);
        }

        private final PromoterListItemBinding binding;

        public void bind(PromoterPojo promoterPojo) {
            // Each row gets this activity as its listener variable; promoterItemClick is the row
            // handler the contract declares.
            binding.setListener(WalletGetAdMoneyActivity.this);
            binding.setPromoter(promoterPojo);
        }
    }
}
