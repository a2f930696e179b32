/*
 * Centred dialog with one text box that works in two modes, picked by the flag given to
 * setReasonListener before showing: a join request prefilled with the user's nickname, or a
 * refusal that asks for a reason and adds a checkbox row. The layout is set up once in initView,
 * so the mode must be chosen before then. The counter label tracks the text length against 25, and
 * the send button passes the text to the listener for the current mode, then dismisses.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.databinding.DialogAplyGroupBinding;

public class ApplyGroupDialog extends BaseBottomDialog implements TextWatcher, View.OnClickListener {

    private static final String TAG = "AplyGroupDialog";
    private DialogAplyGroupBinding binding;
    /**
     * onClick calls reasonListener when true and sendListener when false, so only the listener for
     * the chosen mode is used.
     */
    private boolean reasonRequired;
    private ReasonSendListener reasonListener;
    private SendListener sendListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_aply_group;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            // Without a positive height the window wraps its content but stays centred, not at the
            // bottom as in the base class.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void showDialog(FragmentManager manager) {

        // Shows under this class's own tag instead of DEFAULT_TAG.
        show(manager, TAG);
    }

    @Override
    public void initView(View view) {

        binding = DataBindingUtil.bind(view);
        binding.tvClose.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        if (reasonRequired) {
            binding.tvTitle.setText("拒绝申请");
            binding.tvTip.setVisibility(View.GONE);
            binding.etContent.setHint("＃请在此输入拒绝理由＃");
            binding.llNoMoreRec.setVisibility(View.VISIBLE);
            // A tap anywhere on the row flips the checkbox.
            binding.llNoMoreRec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.cbNoMore.isChecked()) {
                        binding.cbNoMore.setChecked(false);
                    } else {
                        binding.cbNoMore.setChecked(true);
                    }

                }
            });
        } else {
            binding.tvTitle.setText("申请加入");
            binding.tvTip.setVisibility(View.VISIBLE);
            // The counter is set by hand because the text watcher is attached only afterwards; a
            // three-character nickname gives a five-character string and the label reads 5/25.
            String s = "我是" + CommunityUtils.getUserInfo().getNickname();
            binding.etContent.setText(s);
            binding.tvCounter.setText(s.length() + "/25");
            binding.llNoMoreRec.setVisibility(View.GONE);
        }
        binding.etContent.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // This counts the text before the edit; afterTextChanged overwrites it with the new
        // length, so the label ends on the current length.
        binding.tvCounter.setText(s.length() + "/25");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        binding.tvCounter.setText(s.length() + "/25");
    }

    public ApplyGroupDialog setSendListener(SendListener sendListener) {

        this.sendListener = sendListener;
        return this;
    }

    public ApplyGroupDialog setReasonListener(ReasonSendListener reasonListener, boolean reasonRequired) {

        this.reasonListener = reasonListener;
        this.reasonRequired = reasonRequired;
        return this;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send:
                // The text is passed as typed, with no emptiness check.
                String content = binding.etContent.getText().toString();
                if (reasonRequired) {
                    reasonListener.sendClick(content, binding.cbNoMore.isChecked());
                } else {
                    sendListener.sendClick(content);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface SendListener {

        void sendClick(String content);
    }

    public interface ReasonSendListener {

        void sendClick(String content, boolean noMoreRecommend);
    }
}
