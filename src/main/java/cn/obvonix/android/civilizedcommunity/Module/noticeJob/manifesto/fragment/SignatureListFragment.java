/*
 * Shows the signer list by pairing InitiatorListPresenter with a SignatureBaseDelegate model.
 * initView attaches them, and initData calls onCreate, which reads the "map" argument that
 * newInstance stores. The view callbacks are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.InitiatorListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.CosponsorDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model.SignatureBaseDelegate;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

import java.io.Serializable;
import java.util.Map;

public final class SignatureListFragment extends BaseFragment<InitiatorListPresenter, SignatureBaseDelegate> implements CosponsorDetailContract.CosponsorDetailView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manifesto_signature_list;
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
    public void onTextReady(String data) {

    }

    @Override
    public void onError2(String errorMessage) {

    }

    @Override
    public void onFinish() {

    }

    public static Fragment newInstance(Map<String, String> map) {
        Fragment fragment = new SignatureListFragment();
        Bundle args = new Bundle();
        // InitiatorListPresenter reads this back and takes its "congressid" entry; a map whose
        // class is not Serializable makes this cast throw ClassCastException.
        args.putSerializable("map", (Serializable) map);
        fragment.setArguments(args);
        return fragment;
    }
}
