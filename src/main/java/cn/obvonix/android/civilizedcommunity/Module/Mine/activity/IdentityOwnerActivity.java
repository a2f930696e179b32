/*
 * Inflates activity_identity_owner through data binding, gives the layout this activity as its
 * activity variable, and installs the bound toolbar. initData then builds a one-entry list of
 * CmntyInfoPojo with fixed name and address text, plus a list holding one id list. Both lists live
 * only in local variables of initData.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityOwnerBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
    认证居民页---业主页面
 */
public class IdentityOwnerActivity extends BaseActivity{

    private ActivityIdentityOwnerBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_owner;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityIdentityOwnerBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        List<List<String>> itemIds = new ArrayList<>();
        List<CmntyInfoPojo> dataList = new ArrayList<>();
        CmntyInfoPojo infoPojo = new CmntyInfoPojo();
        infoPojo.ctname = "sss";
        infoPojo.addr = "dsadsa";
        dataList.add(infoPojo);
        List<String> dataId = new ArrayList<>();
        dataId.add("sss");
        itemIds.add(dataId);
    }

}
