/*
 * Issue submission screen: it hands itself and a SaveConfrStringAltApi model to the inherited
 * presenter in initView and starts it in initData, leaving its three View callbacks empty.
 * Activity results and pauses are passed on to the presenter, so any picker or result handling
 * lives there.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.SaveConfrStringAltApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.CongressCommitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightFilterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 议题提交activity
 */
public final class commitIssueActivity extends BaseActivity<CongressCommitPresenter,SaveConfrStringAltApi> implements RightFilterContract.View{


    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_issue;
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter first, before the default handling in super.
        presenter.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // On each pause, after super, the presenter's onStart2 is called.
        presenter.onStart2();
    }
}
