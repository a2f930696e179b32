/*
 * A form screen for submitting advice, driven by AdviceFormPresenter over a RightCategoryModel.
 * Callers open it through one of the two start methods, which put a type and, optionally, an index
 * into the intent. The presenter is attached in initView and started in initData. Results from
 * launched activities go to the presenter before the base class, and the presenter is asked to
 * save a draft each time the screen stops.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightCategoryModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceFormPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCategoryContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CommitAdviceActivity extends BaseActivity<AdviceFormPresenter, RightCategoryModel> implements RightCategoryContract.View {
    /**
     * Five type values defined alongside the EXTRA_PUBLIC_TYPE key.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final String EXTRA_PUBLIC_TYPE = "PUBLIC_TYPE";
    public static final String EXTRA_PUBLIC_INDEX = "PUBLIC_INDEX";


    public static void start(Context context, int type) {
        final Intent intent = new Intent(context, CommitAdviceActivity.class);
        intent.putExtra(EXTRA_PUBLIC_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Works like the two-argument start but also passes an index. The shorter overload sets no
     * EXTRA_PUBLIC_INDEX at all, so whoever reads it falls back to its own default.
     */
    public static void start(Context context, int type, int index) {
        final Intent intent = new Intent(context, CommitAdviceActivity.class);
        intent.putExtra(EXTRA_PUBLIC_TYPE, type);
        intent.putExtra(EXTRA_PUBLIC_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_advice;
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
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the base class handles it.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after super.onStop on every stop, not only on exit, so the draft is saved whenever
        // the screen leaves view.
        presenter.saveDraft();
    }
}
