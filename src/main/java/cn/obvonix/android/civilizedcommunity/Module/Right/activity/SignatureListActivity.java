/*
 * Signature list screen: it supplies its layout, attaches itself and a RightCommentModel to the
 * inherited presenter in initView, and starts that presenter in initData. Its onError2,
 * onTextReady and onFinish callbacks are empty, so any text passed to them is dropped and nothing
 * is shown.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightCommentModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.SignatureListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCommentContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 签名列表
 */
public final class SignatureListActivity extends BaseActivity<SignatureListPresenter,RightCommentModel> implements  RightCommentContract.View{

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature_list;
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

    }

    @Override
    public void onFinish() {

    }
}
