/*
 * Shows a comment input with send and close buttons and hands the typed text to a SendListener
 * when send is tapped. getInstance returns one dialog kept in a static field, so setListener
 * replaces the listener for every later caller. showDialog shows it under a fixed tag.
 * onDestroyView drops the binding, and initView binds it again the next time the view is built.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.CommentsDialogBinding;

/**
 * @describe: 评论弹框输入框
 */
public class CommentDialog extends BaseBottomDialog implements View.OnClickListener
{

    private CommentsDialogBinding binding;
    /**
     * Created lazily under the class lock on the first getInstance call and then reused; nothing
     * here clears it.
     */
    private static CommentDialog instance = null;
    private SendListener listener;
    private static final String TAG = "CommentDialog";

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_comments;
    }

    @Override
    public void showDialog(FragmentManager manager)
    {
        show(manager, TAG);
    }

    /**
     * super.initView is not called here. Only the close and send views are wired.
     */
    @Override
    public void initView(View v) {
        binding = DataBindingUtil.bind(v);
        binding.tvClose.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    public static CommentDialog getInstance()
    {
        synchronized (CommentDialog.class)
        {
            if (null == instance)
                instance = new CommentDialog();

        }
        return instance;
    }

    public CommentDialog setListener(SendListener listener)
    {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.tv_send:
                // A listener must be set before send is tapped. The text is cleared after sending,
                // so the reused dialog opens empty next time.
                listener.sendClick(binding.etContent.getText().toString());
                binding.etContent.setText("");
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }

    }

    public interface SendListener
    {
        void sendClick(String content);
    }

}
