/*
 * Meeting result screen: it supplies its layout, attaches itself and a RightPointModel to the
 * inherited presenter in initView, and starts it in initData. The callbacks use base helpers:
 * onError2 opens the loading dialog without showing its text, onTextReady toasts, onFinish hides
 * progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightPointModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetResultFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPointContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 会议结果
 */
public final class ResultConfrenceActivity extends BaseActivity<MeetResultFragment,RightPointModel> implements RightPointContract.View{


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_result_confrencelayout;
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
        showLoadingDialog();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }
}
