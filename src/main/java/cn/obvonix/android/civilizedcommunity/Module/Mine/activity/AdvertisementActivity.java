/*
 * Shows the advertisement wallet screen. Its layout is bound to this activity, so XML click
 * handlers such as takeMoneyClick resolve here. initData attaches the wallet-trade presenter to
 * this view and the wallet repository. The presenter reports back through showWalletTrades,
 * onError2 and onFinish: trades are only logged, errors become toasts, and the end of a request
 * hides the progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.WalletTradeContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.WalletRepository;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.WalletTradePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.activity.WithdrawalsActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityAdvertisementlayoutBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvertisementActivity extends BaseActivity<WalletTradePresenter, WalletRepository> implements WalletTradeContract.View2{

    private ContentActivityAdvertisementlayoutBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_advertisementlayout;
    }

    @Override
    public void initData() {
        presenter.attach(this,model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Setting this activity as the binding variable lets the layout call its public click
        // methods, such as takeMoneyClick.
        binding.setItem(this);
        setupToolbar(binding.toolbar);
    }

    @Override
    public void showWalletTrades(List<WalletTradePojo> data) {
        // The trade list is only written to the log and nothing on screen changes.
        Logger2.info("返回的json"+data);
    }


    @Override
    public void onError2(String result) {
        showToast(result);
    }

    @Override
    public void onFinish() {
    // The presenter calls this when a request ends, and it hides the progress indicator.
    hideProgress();
    }

    @Override
    public void onTextReady(String data) {
    }

    /**
     * Called from the layout through the bound item. Opens the withdrawal screen.
     */
    public void takeMoneyClick(View view){
        startActivity(WithdrawalsActivity.class);
    }

    private void loadTrades() {
        showToast("dsa");
        JSONObject data = getUserJson();
        try {
            data.put("walletid",PreferenceHelper.getValue("walletId"));
            data.put("page",1);
            data.put("count",10);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadWalletTrades(data);
        }
    }
}
