/*
 * Shows one wallet's details, its trade records and a fixed grid of community service shortcuts.
 * initData reads the wallet id from the "walletId" intent extra and builds two request objects
 * from getUserJson plus that id. It hands both to the presenter, and the results come back through
 * showWallet and showTradeList, which push them into the data binding. The ad-money entry forwards
 * the same id to WalletGetAdMoneyActivity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WalletContract;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter.WalletPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.remote.WalletRemoteSource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCmteeWalletBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WalletContract.View2 adds nothing to WalletContract.View, so this activity serves both as the
 * presenter's result sink and as the holder of the click methods the contract declares.
 */
public final class CmteeWalletActivity extends BaseActivity<WalletPresenter, WalletRemoteSource> implements WalletContract.View2 {

    /**
     * Created in initData before either request is sent; showWallet, showTradeList and both list
     * setups write through it.
     */
    private ActivityCmteeWalletBinding binding;
    /**
     * Read once in initData and reused for both requests and for the extra passed on in
     * adMoneyClick.
     */
    private String walletId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmtee_wallet;
    }

    @Override
    public void initView() {
        // Links this activity, as the view, and the inherited model to the presenter that
        // initData's requests go through.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        walletId = getIntent().getStringExtra("walletId");
        // The content view is set through data binding here, so binding exists before setHandler,
        // setupToolbar and setupServices dereference it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Gives the layout access to this activity under its handler variable.
        binding.setHandler(this);
        //获取钱包详情
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("walletid", walletId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The call sits in finally, so the wallet request goes out even when put throws; the
            // object then lacks walletid.
            presenter.getWallet(jsonObject);
        }
        //获取交易记录
        JSONObject tradeObject = getUserJson();
        try {
            tradeObject.put("walletid", walletId);
            // The trade request asks for trade type "0" and page index "1", both as strings;
            // nothing else in this class asks for a later page.
            tradeObject.put("tradetype", "0");
            tradeObject.put("index", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.getTradeList(tradeObject);
        }
        // Runs after binding is set because both calls read views from it.
        setupToolbar(binding.toolbar);
        setupServices();
    }

    private void loadTradeList(List<WalletTradePojo> walletTradePojos) {
        // A new adapter over the given records replaces the old one on every call, and each row is
        // inflated from item_takemoney_list.
        binding.takeMoneyRecList.setAdapter(new BaseRecyclerAdapter(this, walletTradePojos) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new TakeMoneyViewHolder(inflater.inflate(R.layout.item_takemoney_list, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }
        });
        binding.takeMoneyRecList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void cashClick(android.view.View view) {


    }

    @Override
    public void adMoneyClick(android.view.View view) {
        Bundle bundle = new Bundle();
        bundle.putString("walletId", walletId);
        // WalletGetAdMoneyActivity reads this id back under the same "walletId" key.
        startActivity(WalletGetAdMoneyActivity.class, bundle);

    }

    @Override
    public void payDetailClick(android.view.View view) {

    }

    @Override
    public void takeoffClick(android.view.View view) {
    }

    @Override
    public void showWallet(WalletPojo walletPojo) {
        binding.setWallet(walletPojo);
    }

    @Override
    public void showTradeList(List<WalletTradePojo> walletTradePojos) {
        // The title shows only for a non-null list with at least one record; null or empty uses
        // GONE, so the title takes no space.
        if (walletTradePojos != null && walletTradePojos.size() >= 1) {
            binding.recTitle.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.recTitle.setVisibility(android.view.View.GONE);
        }
        loadTradeList(walletTradePojos);
    }

    class TakeMoneyViewHolder extends RecyclerView.ViewHolder {
        TakeMoneyViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    /**
     * These eight slots pair with serviceIcons by index. The last two have empty names and icon 0,
     * which fills the second row of the four-column grid.
     */
    private String[] serviceNames = {"物业费", "水费", "电费", "宽带", "快递", "手机充值", "", ""};
    private int[] serviceIcons = {R.mipmap.ic_ggqb_wuyefei,
            R.mipmap.ic_ggqb_shuifei,
            R.mipmap.ic_ggqb_dianfei,
            R.mipmap.ic_ggqb_kuandai,
            R.mipmap.ic_ggqb_kuaidi,
            R.mipmap.ic_ggqb_shoujicz,
            0,
            0};

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final LinearLayout rootLayout;

        ServiceViewHolder(android.view.View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }


    private void setupServices() {
        // The adapter's items are the serviceNames array.
        binding.cmteeServiceList.setAdapter(new BaseRecyclerAdapter(this, serviceNames) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ServiceViewHolder(inflater.inflate(R.layout.item_cmtee_service, parent, false));
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
                // Each position is cast back to String.
                String serviceName = (String) this.items.get(position);
                // Empty-name slots get invisible text, no icon and no click listener. They still
                // occupy a cell.
                if (TextUtils.isEmpty(serviceName)) {
                    serviceHolder.nameText.setVisibility(android.view.View.INVISIBLE);
                } else {
                    serviceHolder.nameText.setText(serviceName);
                    // Draws the icon above the text, looked up by the same position: position 1
                    // gives ic_ggqb_shuifei.
                    serviceHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, serviceIcons[position], 0, 0);
                    serviceHolder.rootLayout.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            // The tracking label is the position followed by "clicked", so the
                            // sixth slot sends "5clicked". position is final so the listener can
                            // capture it.
                            AnalyticsUtils.track(serviceHolder.nameText, position + "clicked");
                        }
                    });
                }
            }
        });

        // Four columns make the eight slots two full rows.
        binding.cmteeServiceList.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void onError2(String msg) {
        showLoadingDialog();
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String textValue) {
        showToast(textValue);
    }
}
