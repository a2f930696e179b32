/*
 * Screen for writing a message of at most 120 characters and sending it to the server. A
 * TextWatcher on the input updates a remaining-character counter after each edit and removes input
 * past the limit. finishedClick rejects empty input, puts the text into the user JSON and sends it
 * with a PUT request. On a 200 status it confirms and clears the input.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.MessageBoardActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MessageBoardActivity extends BaseActivity {
    private MessageBoardActivityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_board;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged, which runs before afterTextChanged for the same edit, so the
            // length check below sees the new text.
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;
            // Character limit, used both for the counter and for trimming.
            private final int maxLength = 120;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastText = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remaining characters. For example, 118 typed characters show "2/120"; at 121 the
                // counter briefly shows "-1/120" before trimming.
                int size = maxLength - editable.length();
                binding.sumText.setText(size + "/" + maxLength);
                selectionStart = binding.messageInput.getSelectionStart();
                selectionEnd = binding.messageInput.getSelectionEnd();
                // Over the limit, the range from one before the selection start to the selection
                // end is deleted. For a single character typed at the cursor, this removes that
                // character, so it never stays visible.
                if (lastText.length() > maxLength) {
                    //删除多余输入的字（不会显示出来）
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.messageInput.setText(editable);
                    binding.messageInput.setSelection(tempSelection);
                }
            }

        });
    }

    /**
     * 点击留言版的完成事件
     */
    public void finishedClick(View v) {
        // Empty input shows a prompt and returns before any request is built.
        if (TextUtils.isEmpty(binding.messageInput.getText())) {
            showToast("请输入您的留言！");
            return;
        }
        JSONObject object = getUserJson();
        try {
            object.put("msg", binding.messageInput.getText().toString());
            // Every message is sent with the same fixed bguid alongside the text.
            object.put("bguid", "726CF284-0873-96C2-50E2-FBAB91222B2E");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // PUT with the JSON as the request body. The "PutComment" tag lets OkGo look this request
        // up by tag, for example to cancel it.
        OkGo.put("https://v2api.community.example/api/app/ComntyInfo/PutCommentToBus").upJson(object).tag("PutComment")
                .getCall(new ResponseConverter<BasePojo>() {
                }, RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        onSuccess((BasePojo) result);
                    }

                    public void onSuccess(BasePojo p) {
                        hideProgress();
                        // Only status 200 gives feedback. Any other status closes nothing visible
                        // and shows no message.
                        if (p.status == 200) {
                            // The input is read again when the response arrives, because it may
                            // have changed while the request was in flight. An empty field gets
                            // the prompt instead of the success toast.
                            if (!TextUtils.isEmpty(binding.messageInput.getText())) {
                                Logger2.log("评论成功了......", new Object[0]);
                                showToast("发送成功！");
                                binding.messageInput.setText("");
                            } else {
                                showToast("请输入您的留言！");
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    // Failure only closes the dialog and prints the error; the typed text stays in
                    // place.
                    public void onFailure(Throwable e) {
                        hideProgress();
                        e.printStackTrace();
                    }
                });
    }


}
