/*
 * Shows the app's about screen: a toolbar, the version name taken from the user session, and three
 * buttons. initData attaches the presenter to this view and the model. initView then inflates the
 * layout through data binding and wires the buttons. Two buttons open in-app web pages, each with
 * its own title and page address, and the third runs the update check. The presenter's callbacks
 * show errors and text as toasts and hide the progress indicator when a request ends.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.AccountContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.ContactRepositoryImpl;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.AboutPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UpdateChecker;
import cn.obvonix.android.civilizedcommunity.Utils.UserSession;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.AboutBinding;

public final class AboutActivity extends BaseActivity<AboutPresenter, ContactRepositoryImpl> implements AccountContract.View2 {
    private AboutBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        // The binding must exist before setupToolbar, the version text and setListeners run, since
        // all of them read views from it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // The version shown comes from the UserSession singleton.
        binding.tvAppVersion.setText(UserSession.getInstance().getVersionName());
        setListeners();
    }

    private void setListeners() {
        binding.btnUseRules.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBViewActivity.start(AboutActivity.this, "服务协议", "http://manage.app.example/xieyi/用户注册协议/index.html");
            }
        });

        binding.btnUsePrivacy.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBViewActivity.start(AboutActivity.this, "隐私协议", "http://manage.app.example/xieyi/实名隐私协议/index.html");
            }
        });

        // This button calls logout(), whose body only runs the version check below.
        binding.btnCheckUpdate.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    private void logout() {
        // Runs the version check with this activity as context, passing true and null as given.
        UpdateChecker.checkVersion(this, true, null);
    }

    @Override
    public void onError2(String result) {
        showToast(result);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String data) {
        showToast(data);
    }
}
