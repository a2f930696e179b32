/*
 * Handles withdrawal from a wallet: it shows the amount passed in, loads user info and runs a
 * verification-code step. initData reads the "walletId" and "WITHDRAWALS" extras, requests user
 * info through the presenter and prints the amount. nextStepClick asks the presenter to send a
 * code and opens a code dialog. The entered code comes back through onInputComplete.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.activity;

import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WithdrawContract;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter.UserPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.remote.UserRemoteSource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.WithdrawalsBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawalsActivity extends BaseActivity<UserPresenter, UserRemoteSource> implements WithdrawContract.View, VerifyCodeDialog2.VerifyCodeListener {

    private WithdrawalsBinding binding;
    /**
     * Holds the amount from the "WITHDRAWALS" extra and is reused by takeAllMoneyClick.
     */
    private double withdrawals;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        //钱包id
        String walletId = getIntent().getStringExtra("walletId");

        // Defaults to 0 when the caller did not set the extra.
        withdrawals = getIntent().getDoubleExtra("WITHDRAWALS", 0);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Binds this activity to the layout's presenter variable, which is separate from the
        // inherited MVP presenter field.
        binding.setPresenter(this);
        setupToolbar(binding.toolbar);

        //获取用户信息
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("walletid", walletId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The call sits in finally, so user info is requested even if adding walletid fails.
            presenter.getUserInfo(jsonObject);
        }
        // Concatenating a double adds a decimal point, so 150 shows as 可提现金额：150.0元.
        binding.cantakeoffMoneyText.setText("可提现金额：" + withdrawals + "元");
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

    @Override
    public void nextStepClick(android.view.View view) {
        // The code request goes out before the dialog opens.
        presenter.sendVerifyCode();
        // The activity implements VerifyCodeDialog2.VerifyCodeListener, and entered codes arrive
        // at onInputComplete.
        VerifyCodeDialog2.newInstance().setup(this, this).showDialog(getSupportFragmentManager());
    }

    @Override
    public void takeAllMoneyClick(android.view.View view) {
        // Fills the input with the full amount as String.valueOf prints it, for example "150.0".
        binding.takeoffMoneyEdit.setText(String.valueOf(withdrawals));
    }

    @Override
    public void onVerifyCodeSent(BasePojo basePojo) {

    }

    @Override
    public void showUserInfo(UserInfoPojo data) {
        // A null result leaves the previously bound user info in place.
        if (data != null) {
            binding.setUserInfo(data);
        }
    }

    @Override
    public void onInputComplete(String verifyCode) {
        Logger2.debug("verifyCode   :" + verifyCode);
        // Logs the code, then goes through onError2, which shows the loading dialog; that method
        // does not use the message text.
        onError2("验证中，请稍后....");
    }

    @Override
    public void sendAgainClick(android.view.View view) {
        // Asks the presenter for another code without reopening the dialog.
        presenter.sendVerifyCode();
    }
}
