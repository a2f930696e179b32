/*
 * Prompts about a notice and, on confirm, opens either the owner-meeting start screen or the
 * general notice screen through ActivityNavigator, chosen by type. title, content and type survive
 * recreation through the saved-instance Bundle. activity is not saved, so onCreate refills it from
 * getActivity(). showDialog and dismissDialog both use the state-loss variants, so the dialog can
 * be added or removed after the host has saved its state.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyVoteDialogBinding;
import com.compat.reflect.WindowHelper;

/**
 * @describe: 业主通告和物业公告 弹框
 */
public class VoteDialog extends BaseBottomDialog {
    private FragmentActivity activity;
    private String title, content;
    public int type;

    /**
     * When the framework recreates the fragment it uses this no-argument constructor; onCreate
     * then restores the fields from the Bundle.
     */
    public VoteDialog() {
    }

    /**
     * The activity, title, content and type are kept in fields and the saved state. onConfirm reads them.
     */
    public VoteDialog(FragmentActivity activity, String title, String content, int type) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            type = savedInstanceState.getInt("type");
        }
        // After recreation the activity given to the four-argument constructor is gone, so the
        // host activity takes its place.
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putInt("type", type);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        CmntyVoteDialogBinding binding = DataBindingUtil.bind(v);
        binding.setListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cmntyvote;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        WindowHelper.setStatusBarDarkIcon(win, true);
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (this.getHeight() > 0)
            params.height = this.getHeight();
        else
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public void onCancel() {
        dismissDialog();
    }

    public void onConfirm() {


        // Type 0 starts the meeting screen with 8 and an empty trailing string. Any other type
        // uses the short form with 11.
        if (type == 0) {// 业委会启动会议
            ActivityNavigator.startNoticeActivityCode(activity, StartOwnerMeetActivity.class,
                    content, title, 8, "");
        } else {// 一般性公告
            ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class,
                    content, title, 11);
        }
        dismissDialog();


    }

    @Override
    public void showDialog(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        // Adds the fragment with its simple class name as the tag. commitAllowingStateLoss means a
        // show after onSaveInstanceState does not throw, but the add can be lost if the activity
        // is later restored.
        ft.add(this, this.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }


}
