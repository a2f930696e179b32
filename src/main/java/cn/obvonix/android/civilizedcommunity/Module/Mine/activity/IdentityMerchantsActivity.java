/*
 * Inflates activity_identity_merchants through data binding and passes this activity into the
 * layout's activity variable so that bound expressions can call it. It then installs the toolbar
 * taken from the binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityMerchantsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class IdentityMerchantsActivity extends BaseActivity {

    private ActivityIdentityMerchantsBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_merchants;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityIdentityMerchantsBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
    }


}
