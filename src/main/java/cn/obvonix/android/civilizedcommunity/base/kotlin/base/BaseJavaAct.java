/*
 * Subclass of BaseActivity that reports a layout id of 0 and leaves the view and data setup hooks
 * empty.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.base;

import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class BaseJavaAct extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
