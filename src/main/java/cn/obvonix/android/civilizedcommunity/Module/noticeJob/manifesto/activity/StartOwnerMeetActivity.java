/*
 * Shows the activity_start_owner_meet layout and hands its work to a ManifestoTabsFragment
 * presenter, with SignatureCountDelegate as the model. initView attaches this activity, as
 * OwnerMeetView, together with the model, initData calls the presenter's onCreate, and activity
 * results are forwarded to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoTabsFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContract.OwnerMeetView;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model.SignatureCountDelegate;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class StartOwnerMeetActivity extends BaseActivity<ManifestoTabsFragment, SignatureCountDelegate> implements OwnerMeetView {

    @Override
    public void onError2(String s) {

    }

    @Override
    public void onTextReady(String s) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * 返回布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_start_owner_meet;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super, passing requestCode, resultCode and data unchanged, so the presenter
        // rather than the activity handles results of screens started from here.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
