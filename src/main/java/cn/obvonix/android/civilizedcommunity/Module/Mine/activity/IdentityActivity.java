/*
 * Inflates activity_identity through data binding and passes this activity into the layout's
 * activity variable so that bound expressions can call it. It then installs the toolbar taken from
 * the binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/*
    认证居民页面
 */
public class IdentityActivity extends BaseActivity {
    private ActivityIdentityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityIdentityBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

    }


}
