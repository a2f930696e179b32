package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.ResultConfrenceModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetResultFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPointContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 会议结果
 */
public final class ResultConfrenceActivity extends BaseActivity<MeetResultFragment,ResultConfrenceModel> implements RightPointContract.View2{


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_result_confrencelayout;
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this, request);
    }


    @Override
    public void initData() {
        presenter.start();
    }

    @Override
    public void onError2(String text) {
        showLoading(text);
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideLoading();
    }
}
