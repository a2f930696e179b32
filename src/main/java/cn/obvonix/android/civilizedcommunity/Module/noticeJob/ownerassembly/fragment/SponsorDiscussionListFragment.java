package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.SponsorListContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model.SponsorListModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * Sponsor discussion list fragment, run by the list presenter sponsor.SponsorDiscussionListFragment with SponsorListModel as its
 * model.
 */
public final class SponsorDiscussionListFragment extends BaseFragment<cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.SponsorDiscussionListFragment, SponsorListModel> implements SponsorListContract.View2 {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_assembly_sponsor_discussion_list;
    }

    @Override
    public void initView() {
        // Gives the presenter this fragment and the model field inherited from BaseFragment.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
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

    // Passes the list type and the item id to the fragment through its arguments
    public static Fragment newInstance(int type,String id){
        SponsorDiscussionListFragment fragment=new SponsorDiscussionListFragment();
        Bundle bundle=new Bundle();
        // The keys "type" and "id" must match the names used when the arguments are read back. A
        // null id is stored as null.
        bundle.putInt("type",type);
        bundle.putString("id",id);
        // The arguments must be set before the fragment is attached. The framework keeps them when
        // it recreates the fragment.
        fragment.setArguments(bundle);
        return  fragment;
    }
}
