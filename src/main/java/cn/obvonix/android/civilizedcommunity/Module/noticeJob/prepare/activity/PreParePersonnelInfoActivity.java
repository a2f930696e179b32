/*
 * Screen shell whose presenter is PcInfoPresenter and whose model is PrepareVoteModel, using the
 * activity_pre_pare_personnel_info layout. initView attaches this view and the model to the
 * presenter, and initData starts it with onCreate. The three view callbacks are empty. Results
 * from launched activities reach the presenter through handleActivityResult rather than an
 * onActivityResult method as in the cover-form screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PreParePersonnelContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.PrepareVoteModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.PcInfoPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PreParePersonnelInfoActivity extends BaseActivity<PcInfoPresenter, PrepareVoteModel>
        implements PreParePersonnelContract.PreParePersonnelView {

    /**
     * Starts the screen with a bare intent that carries no extras, so anything the presenter needs
     * must come from elsewhere.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PreParePersonnelInfoActivity.class);
        context.startActivity(intent);
    }

  @Override
    public int getLayoutId() {
        return R.layout.activity_pre_pare_personnel_info;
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
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result first, then the base class runs its own handling.
        presenter.handleActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
