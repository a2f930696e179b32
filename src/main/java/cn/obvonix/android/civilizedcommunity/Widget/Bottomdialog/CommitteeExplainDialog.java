/*
 * Shows a dialog whose title and body text are passed in through setTitleAndContent before it is
 * displayed. initView copies them into the bound views. onStart stretches the window to full
 * width, centres it, and uses full height unless getHeight() is positive.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ComteeExplainDialogBinding;

public class CommitteeExplainDialog extends BaseBottomDialog {

    private ComteeExplainDialogBinding binding;
    /**
     * Both stay null until setTitleAndContent runs. initView reads them once, so setting them
     * after the view is built does not change the text shown.
     */
    private String title, content;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setup_comtee_explain;
    }

    @Override
    public void initView(View targetView) {
        super.initView(targetView);
        binding = DataBindingUtil.bind(targetView);
        binding.setListener(this);
        binding.titleView.setText(title);
        binding.contentView.setText(content);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0)
            params.height = getHeight();
        else
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void close() {
        dismiss();
    }

    public void setTitleAndContent(String title, String content){
        this.title = title;
        this.content = content;
    }
}
