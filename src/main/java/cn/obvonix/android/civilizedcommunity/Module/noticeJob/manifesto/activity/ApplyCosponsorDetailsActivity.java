/*
 * Shows the activity_apply_cosponsor_details layout and hands its work to a SignaturePresenter,
 * with SignatureBaseView as the model. The activity itself serves as the ApplyCosponsorView status
 * callback, and initData calls the presenter's onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.SignaturePresenter;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.ApplyCosponsorContract.ApplyCosponsorView;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model.SignatureBaseView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * The type arguments set the presenter and model types; the presenter and model fields used below
 * are inherited from BaseActivity.
 */
public final class ApplyCosponsorDetailsActivity extends BaseActivity<SignaturePresenter, SignatureBaseView> implements ApplyCosponsorView {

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
        return R.layout.activity_apply_cosponsor_details;
    }

    @Override
    public void initView() {
        // Hands this view and the request to the controller; initData then starts it.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }
}
