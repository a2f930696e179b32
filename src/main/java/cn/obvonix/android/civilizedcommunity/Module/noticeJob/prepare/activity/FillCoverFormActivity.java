/*
 * Hosts a screen whose presenter type is CandidateRegisterFragment and whose model is
 * PrepareExamModel, both fixed through BaseActivity's type parameters. initView attaches this
 * activity and the model to the presenter, and initData starts it with onCreate. The three view
 * callbacks are empty, so reports through them change nothing here. Activity results are forwarded
 * to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.FillCoverFormContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.PrepareExamModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.CandidateRegisterFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class FillCoverFormActivity extends BaseActivity<CandidateRegisterFragment, PrepareExamModel>
        implements FillCoverFormContract.FillCoverFormView {

    /**
     * Launches the screen with no extras, so the presenter cannot read any launch arguments from
     * this intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FillCoverFormActivity.class);
        context.startActivity(intent);
    }
    /**
     * Intent key with int values 1 and 0 for a yes/no public flag; nothing in this class reads
     * them.
     */
    public static final String PUBLIC_TYPE_KEY = "PUBLIC_TYPE";
    public static final int  PUBLIC_TYPE_YES=1;
    public static final int  PUBLIC_TYPE_NO=0;
    @Override
    public  int  getLayoutId() {
        return R.layout.activity_fill_cover_form;
    }

    @Override
    public void initView() {
        //绑定presenter
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        //初始化逻辑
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
        // The presenter sees the result before the base class handles it.
        presenter.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
