/*
 * A screen that hands its work to an AdviceDetailFragment presenter with a RightDetailModel.
 * initView attaches the screen and the model to the presenter, and initData starts it with
 * onCreate. The three contract callbacks turn presenter results into a toast, a message or a
 * hidden progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceDetailFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightDetailModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class AdviceDetailActivity extends BaseActivity<AdviceDetailFragment, RightDetailModel> implements RightDetailContract.View {
    /**
     * Intent extra key for a type value, with the two values this class defines next to it.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OTHER = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_detail;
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
}
