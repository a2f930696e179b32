/*
 * Shows a three-way choice with this dialog bound as the layout handler. click maps an action code
 * to one ImageSelectListener method and then dismisses, whatever the code. create attaches the
 * dialog to the activity ActivityStack reports as current.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutSelectimgBinding;

public class SelectImageDialog extends BaseBottomDialog {

    /**
     * Must be set through setListener before any click with 1, 0 or -1, because click calls it
     * without a check.
     */
    private ImageSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_selectimg;
    }

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    public static SelectImageDialog create() {
        SelectImageDialog dialog = new SelectImageDialog();
        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        dialog.setFragmentManager(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public void initView(View targetView) {
        DialogLayoutSelectimgBinding binding = DataBindingUtil.bind(targetView);
        binding.setHandler(this);
    }

    public SelectImageDialog setListener(ImageSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Code 1 calls onOptionOne, 0 calls onOptionTwo and -1 calls onCancel. Any other value calls
     * nothing, but the dialog still closes.
     */
    public void click(int action) {
        switch (action) {
            case 1:
                listener.onOptionOne();
                break;
            case 0:
                listener.onOptionTwo();
                break;
            case -1:
                listener.onCancel();
                break;
        }
        dismiss();
    }

    public interface ImageSelectListener {
        void onOptionOne();

        void onOptionTwo();

        void onCancel();
    }
}
