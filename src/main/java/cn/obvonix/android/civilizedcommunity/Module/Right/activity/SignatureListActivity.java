package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.SignatureListModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.SignatureListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCommentContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 签名列表
 */
public final class SignatureListActivity extends BaseActivity<SignatureListPresenter,SignatureListModel> implements  RightCommentContract.View2{

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature_list;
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

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }
}
