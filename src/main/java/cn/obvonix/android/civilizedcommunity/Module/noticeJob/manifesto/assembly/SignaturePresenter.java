/*
 * Backs the cosponsor application form. onCreate binds this presenter as the form's handler and
 * reads the community and congress ids from the intent. onAddClicked submits those ids only when
 * the agreement box is ticked.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.ApplyCosponsorContract;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ApplyCosponsorDetailsBinding;

public class SignaturePresenter extends ApplyCosponsorContract.ApplyCosponsorPresenter<Object, ApplyCosponsorDetailsBinding> {

    private String congressId;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        data.setManifestoHandler(this);
        // The inherited requestId holds the community id here, and onAddClicked passes it on.
        requestId = activity.getIntent().getStringExtra("CMNTY_ID");
        congressId = activity.getIntent().getStringExtra("congressid");
    }

    public void onAddClicked() {
        // An unticked box only shows a toast, and nothing is submitted.
        if (!data.checkBox.isChecked()) {
            ToastUtils.show("请阅读并同意认领须知");
        } else {
            CommunityUtils.confirmOwnerPosition(activity, requestId, congressId);
        }
    }

    @Override
    public void onDataLoaded(Object data) {

    }

}
