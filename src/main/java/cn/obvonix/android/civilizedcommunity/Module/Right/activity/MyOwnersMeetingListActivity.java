/*
 * Owners' meeting list screen: it supplies its layout, hands itself and a RightLevelModel to the
 * inherited presenter in initView, and starts that presenter in initData. Its onError2,
 * onTextReady and onFinish callbacks are empty, so any error or text passed to them is dropped and
 * no progress UI is shown or hidden.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightLevelModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightLevelContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 业主大会列表详情
 */
public final class MyOwnersMeetingListActivity extends BaseActivity<ConferenceListFragment,RightLevelModel> implements RightLevelContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_owners_meeting_list;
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
