/*
 * Dialog offering owner identity authentication for a community, either by a quick path or by a
 * manual request. Callers set the community id, owner info and phone, optionally call setQuickAuth
 * and setCallbackEnabled, then call showDialog. In quick mode initView swaps in the quick-mode
 * labels. onAuthClick either opens quick authentication with data from ownerInfo, or starts the
 * manual flow and then runs onVerifySuccess, which dismisses and may post an InputHolder event.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerAuthPojo;
import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerIdentityDialogBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder;

public class OwnerAuthDialog extends BaseBottomDialog {
    private String communityId;
    private OwnerIdentityDialogBinding binding;
    /**
     * 1 means quick authentication and is set only by setQuickAuth; the default 0 takes the manual
     * path.
     */
    private int authType;
    private OwnerAuthPojo ownerInfo;
    private boolean callbackEnabled;
    private String phone;


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        binding = (OwnerIdentityDialogBinding) android.databinding.DataBindingUtil.bind(rootView);
        // Exposes this dialog to the layout's binding expressions.
        binding.setModel(this);

        // 1 = quick authentication
        if (authType == 1) {
            binding.multiFunctionButton.setText("快速认证");
            binding.confirmTextView.setText("人工申请认证");
            binding.descriptionTextView.setText("业主清册中已有您的房产信息，您可以使用快速认证，不需要等待审核");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_get_identity;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        com.compat.reflect.WindowHelper.setStatusBarDarkIcon(window, true);

        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A positive height from the base class wins; otherwise the window fills the screen
        // height, with full width, centered.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void onVerifySuccess() {
        // In quick mode OwnerAuthUtils.startCommitIdentify runs with type 1, the community id and
        // the stored phone before the dialog closes.
        if (authType == 1) {
            OwnerAuthUtils.startCommitIdentify(getActivity(), 1, communityId, phone);
        }

        dismissAllowingStateLoss();
        // Listeners get InputHolder(true) only when setCallbackEnabled(true) was called.
        if (callbackEnabled) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new InputHolder(true));
        }
    }

    public void onAuthClick() {
        // Quick path reads ownerInfo, so setOwnerInfo must run first; it dismisses without calling
        // onVerifySuccess, so no event is posted.
        if (authType == 1) {
            QucikAuthV2Pojo pojo = new QucikAuthV2Pojo();
            pojo.communityname = ownerInfo.communityname;
            pojo.realname = ownerInfo.realname;
            pojo.cmntyId = communityId;
            pojo.phoneList = ownerInfo.matchedinfo;

            OwnerAuthUtils.openQuickAuthV2(getActivity(), pojo);
            dismissAllowingStateLoss();

        } else {
            OwnerAuthUtils.startOwnerAuth(getActivity(), communityId);
            // authType is not 1 here, so onVerifySuccess only dismisses and, if enabled, posts the
            // event.
            onVerifySuccess();
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, this.getClass().getSimpleName());
        // Committing with state loss allowed lets the dialog be added even after the host has
        // saved its state.
        ft.commitAllowingStateLoss();
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setQuickAuth() {
        this.authType = 1;
    }


    public void setOwnerInfo(OwnerAuthPojo ownerInfo, String telphone) {
        this.ownerInfo = ownerInfo;
        this.phone = telphone;
    }

    public void setCallbackEnabled(boolean callbackEnabled) {
        this.callbackEnabled = callbackEnabled;
    }
}
