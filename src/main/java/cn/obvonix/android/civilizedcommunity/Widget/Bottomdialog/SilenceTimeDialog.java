/*
 * Shows a time choice with this dialog bound as the layout handler. onTimeChosen closes the dialog
 * and passes the chosen value to the SilenceTimeListener unless the value is -1. create attaches
 * the dialog to the activity ActivityStack reports as current.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutSetsilenceTimeBinding;

public class SilenceTimeDialog extends BaseBottomDialog {

    private SilenceTimeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_setsilence_time;
    }

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    public static SilenceTimeDialog create() {
        SilenceTimeDialog dialog = new SilenceTimeDialog();
        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        dialog.setFragmentManager(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public void initView(View targetView) {
        DialogLayoutSetsilenceTimeBinding binding = DataBindingUtil.bind(targetView);
        binding.setHandler(this);
    }

    public SilenceTimeDialog setListener(SilenceTimeListener listener) {
        this.listener = listener;
        return this;
    }

    public void onTimeChosen(int time){
        // Dismisses before calling the listener, so the listener runs while the dialog is already
        // closing. -1 closes without a callback; every other int, including 0, is passed on.
        dismiss();
        if (time!= -1)
            listener.onTimeSelected(time);
    }

    public interface SilenceTimeListener {
        void onTimeSelected(int time);
    }
}
