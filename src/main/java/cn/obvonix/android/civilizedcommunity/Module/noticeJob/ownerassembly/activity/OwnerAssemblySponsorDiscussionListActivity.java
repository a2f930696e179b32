/*
 * Sponsor discussion list screen of the owner assembly, whose presenter type is
 * OwnerAssemblyTabFragment and whose model is a SponsorDiscussionModel. It returns its layout id,
 * attaches itself and the model in initView, and calls onCreate on that presenter in initData. The
 * three View2 status callbacks have empty bodies.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.SponsorDiscussionContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model.SponsorDiscussionModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.OwnerAssemblyTabFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class OwnerAssemblySponsorDiscussionListActivity extends BaseActivity<OwnerAssemblyTabFragment, SponsorDiscussionModel> implements SponsorDiscussionContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_assembly_sponsor_discussion_list;
    }

    @Override
    public void initView() {
        // Gives the presenter this view and the model field inherited from BaseActivity.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts OwnerAssemblyTabFragment's own handling, with no arguments from this screen.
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
