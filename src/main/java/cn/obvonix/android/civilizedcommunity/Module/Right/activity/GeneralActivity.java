/*
 * Hosts NoticeDetailPage as the presenter of the general content layout. initView attaches this
 * view and a RightRuleModel to it, and initData starts it with onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.NoticeDetailPage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRuleContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightRuleModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class GeneralActivity extends BaseActivity<NoticeDetailPage, RightRuleModel> implements RightRuleContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_generallayout;
    }
    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed by its two generic
        // arguments, NoticeDetailPage and RightRuleModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTextReady(String msg) {
    }
}
