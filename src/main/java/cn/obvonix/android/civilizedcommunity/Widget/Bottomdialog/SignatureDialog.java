/*
 * Shows a community-signature prompt with a confirm action and a call action, reused through a
 * static instance. setInfo and setActivity must be called before confirm is tapped. onConfirm
 * passes the activity and the identity fields of info to IdentityManager, and opens
 * InitSetUpCmntyDecActivity only if that check returns true. Either action closes the dialog; the
 * call action dials a fixed number through PhoneUtils.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.InitSetUpCmntyDecActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.IdentityManager;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutCmntySignatureBinding;

/**
 * @describe: 小区签名 弹框
 */
public class SignatureDialog extends BaseBottomDialog
{
    private DialogLayoutCmntySignatureBinding binding;
    private static SignatureDialog instance = null;
    private static final String TAG = "CmntySignatureDialog";
    private MainCmntyInfoPojo2 info;
    private FragmentActivity activity;

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_layout_cmnty_signature;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        binding =DataBindingUtil.bind(v);
        binding.setCallback(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Unlike the sibling dialogs, this onStart does not call WindowHelper.setStatusBarDarkIcon. The
        // height defaults to WRAP_CONTENT.
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (this.getHeight() > 0)
            params.height = this.getHeight();
        else
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    public void onConfirm(){
        // checkIdentityPrompt receives info's identity flags and community id. When it returns
        // false nothing is started here, but the dialog still closes.
        if (IdentityManager.getInstance().checkIdentityPrompt(activity,info.uhasidnfy,info.uidnfy,info.ctId))
            startActivity(new Intent(getActivity(), InitSetUpCmntyDecActivity.class));
        dismiss();
    }
    public void onCall(){
        PhoneUtils.callPhone(getActivity(),"012345678900");
        dismiss();
    }
    public static SignatureDialog getInstance()
    {
        // The lock is CommentDialog.class, so this method and CommentDialog.getInstance wait on
        // the same monitor. The instance is built once and then reused.
        synchronized (CommentDialog.class)
        {
            if (null == instance)
                instance = new SignatureDialog();

        }
        return instance;
    }
    @Override
    public void showDialog(FragmentManager manager)
    {
        // Shown under a fixed tag. info and activity stay on the shared instance from the last
        // setInfo and setActivity calls until they are replaced.
        show(manager, TAG);
    }

    /**
     * 设置参数
     */
    public void setInfo(MainCmntyInfoPojo2 info) {
        this.info = info;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

}
