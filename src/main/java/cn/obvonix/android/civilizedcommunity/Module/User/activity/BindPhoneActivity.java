package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.VerifyRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.IdentityAuthPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.BindPhoneLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 类说明：绑定手机界面
 */

public final class BindPhoneActivity extends BaseActivity<IdentityAuthPresenter, VerifyRepository> implements VerifyContract.View2 {

    public static String PHONE_KEY = "PHONE_NUBER";
    public static final int REQUEST_CODE = 200;

    public static int MAX_LENGTH = 14;

    private BindPhoneLayoutBinding binding;

    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_bind_phonelayout;
    }

    /**
     * Attaches the presenter with this view and the base request, so its results come back through
     * the View2 callbacks.
     */
    @Override
    public void initData() {
        (presenter).attach(this, model);
    }

    @Override
    public void initView() {
        // The binding's user variable is this activity, so layout expressions on user refer to its
        // methods.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setUser(this);
        setupToolbar(binding.toolbar);

    }

    @Override
    public void onError2(String text) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTextReady(String text) {
    }

    @Override
    public void GoClick(View view) {
    }

    @Override
    public void codeClick(View view) {
    }
}
