/*
 * Hosts a presenter over a SignatureListDelegate model and forwards its lifecycle to it. initView
 * attaches the fragment and model, and initData starts the presenter with onCreate. Activity
 * results are passed through unchanged, and the view callbacks it must implement do nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContractA;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model.SignatureListDelegate;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

import java.io.Serializable;
import java.util.Map;

public final class SignatureFragment extends BaseFragment<ManifestoNoticeFragment, SignatureListDelegate> implements OwnerMeetContractA.OwnerMeetViewA {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manifesto_signature;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    public static SignatureFragment newInstance(Map<String, String> map) {
        SignatureFragment fragment = new SignatureFragment();
        Bundle args = new Bundle();
        // Stored under "map", the key presenters read back from the arguments; the cast throws
        // ClassCastException if the map's class is not Serializable.
        args.putSerializable("map", (Serializable) map);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the base fragment's handling is kept, then the presenter receives
        // the same codes and intent.
        presenter.onActivityResult(requestCode, resultCode, data);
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
}
