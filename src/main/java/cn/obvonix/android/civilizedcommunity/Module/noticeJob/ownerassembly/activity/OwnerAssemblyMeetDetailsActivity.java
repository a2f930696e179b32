/*
 * Meeting details screen of the owner assembly: it names its layout, attaches itself and a
 * MeetDetailsModel to a MeetDetailsPresenter, and then calls the presenter's onCreate. The View2
 * status callbacks for finish, text and errors have empty bodies, so nothing on screen changes
 * when they fire.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.MeetDetailsContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model.MeetDetailsModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.MeetDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class OwnerAssemblyMeetDetailsActivity extends BaseActivity<MeetDetailsPresenter, MeetDetailsModel> implements MeetDetailsContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_assembly_meet_details;
    }

    @Override
    public void initView() {
        // Gives the presenter this view and the model field inherited from BaseActivity.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Loading is left to MeetDetailsPresenter.onCreate; this activity passes in no parameters
        // of its own.
        presenter.onCreate();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String msg) {

    }
}
