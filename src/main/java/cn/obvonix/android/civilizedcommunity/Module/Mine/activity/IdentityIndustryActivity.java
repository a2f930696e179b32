/*
 * Inflates activity_identity_industry through data binding and passes this activity into the
 * layout's activity variable so that bound expressions can call it. It then installs the toolbar
 * taken from the binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityIndustryBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class IdentityIndustryActivity extends BaseActivity {

    private ActivityIdentityIndustryBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_industry;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityIdentityIndustryBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
    }


}
