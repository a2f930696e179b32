/*
 * Invitation page that attaches InviteCodePresenter to itself and its model and calls the
 * presenter's onCreate. Any text the presenter reports is shown as a toast, while the error and
 * finish callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.VoteContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.InviteCodePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.CollectRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/*
 *     我的邀请页面
 */

public final class InviteActivity extends BaseActivity<InviteCodePresenter, CollectRepository> implements VoteContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_invitelayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String text) {

    }

    @Override
    public void onTextReady(String text) {
        // Every message the presenter sends through this callback is passed to showToast.
        showToast(text);
    }

    @Override
    public void onFinish() {

    }
}
