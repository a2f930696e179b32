/*
 * Hosts ConferenceTypePage on the launch layout: initView gives it this view and a
 * RightNoticeModel, and initData starts it with onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceTypePage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightNoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightNoticeModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Thin host for ConferenceTypePage. Callbacks map onto showToast, hideProgress and showToast.
 */
public final class LaunchOwnerConfrenceActivity extends BaseActivity<ConferenceTypePage, RightNoticeModel> implements RightNoticeContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_owner_confrence;
    }

    @Override
    public void initView() {
        // presenter and model come from BaseActivity and are typed by the two generic arguments
        // declared above.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts the presenter; this class adds no content of its own beyond the layout id.
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

}
