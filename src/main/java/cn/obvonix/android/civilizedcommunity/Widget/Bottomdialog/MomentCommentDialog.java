/*
 * Presents a reply box that takes focus and opens the soft keyboard when shown, then posts the
 * text to one of two server endpoints chosen by config.type. Type 2 posts a circle comment for the
 * current user, and any other type posts a business comment. The send button and the keyboard's
 * send or Enter action lead to the same submit path. A tap on the root area, or the back key,
 * hides the keyboard and closes. Results arrive on the main thread and go to the CommentCallback;
 * the dialog closes only on a successful reply.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.CommentsMomentDialogBinding;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.json.JSONArray;

/**
 * @describe: 　可以回复别人的评论dialog
 * 可能进行异步请求，看设置参数了
 */

public class MomentCommentDialog extends BaseBottomDialog implements View.OnClickListener, View.OnKeyListener, TextView.OnEditorActionListener {
    private static final String TAG = "Commentv2Dialog";

    private CommentsMomentDialogBinding binding;
    private CmtConfig config;
    private ServiceApi service;
    private CommentCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comments_moment;
    }

    /**
     * Shows the dialog at once; setConfig and setCallback can be chained on the returned object.
     * config only supplies the hint if it is set before initView runs.
     */
    public static MomentCommentDialog show(AppCompatActivity activity) {
        MomentCommentDialog dialog = new MomentCommentDialog();
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public void initView(View v) {
        binding = DataBindingUtil.bind(v);
        service = ServiceApi.getInstance();
        // config may still be null here; in that case the layout's own hint is kept. Both submit
        // paths, however, read config without a null check, so it must be set before sending.
        if (config != null) {
            binding.etContent.setHint(config.hintDesc);
        }
        binding.etContent.requestFocus();
        // ADJUST_RESIZE makes the window shrink above the keyboard so the input stays visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        KeyboardUtils.toggleKeyboardShow(getContext(), binding.etContent);

        binding.btnSend.setOnClickListener(this);
        binding.etContent.setOnEditorActionListener(this);
        binding.etContent.setOnKeyListener(this);
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboardFor(getActivity(), binding.etContent);

                dismiss();
            }
        });

        // Returns true only for the back key, consuming it after hiding the keyboard and closing;
        // every other key falls through to normal dialog handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    KeyboardUtils.hideKeyboardFor(getActivity(), binding.etContent);
                    dismiss();
                    flag = true;
                }
                return flag;
            }
        });
    }


    public MomentCommentDialog setConfig(CmtConfig config) {
        this.config = config;
        return this;
    }

    public MomentCommentDialog setCallback(CommentCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Returning true for Enter consumes it on the EditText, so it is not handled as a normal key
     * there; other keys pass through.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboardFor(getContext(), binding.etContent);
        // config.type 2 selects the circle endpoint; every other value, including 0, selects the
        // business endpoint.
        if (config.type == 2) {
            submitMoment();
        } else {

            submitComment();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's send action or a hardware Enter key-down. Returning false lets
        // the editor also run its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            KeyboardUtils.hideKeyboardFor(getContext(), binding.etContent);
            if (config.type == 2) {
                submitMoment();
            } else {

                submitComment();
            }

        }
        return false;
    }


    private void submitComment() {
        // The service is fetched again if initView has not set it yet.
        if (service == null) {
            service = ServiceApi.getInstance();
        }
        // Empty text is stopped locally with a toast and never reaches the server. Whitespace-only
        // text is not empty, so it is sent.
        String msg = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showToast("评论内容不能为空");
        } else {
            // Passes config.objectid, config.parentid, the text and an empty JSONArray.
            // subscribeOn runs the request on the io scheduler, and observeOn delivers the result
            // on the main thread.
            service.postBusinessComment(config.objectid, config.parentid, msg, new JSONArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultSubscriber<SuperPojo<BusinessDetailsCommentPojo.CommentsPojo>>(getContext(), false) {
                        @Override
                        protected void onSuccess(SuperPojo<BusinessDetailsCommentPojo.CommentsPojo> result) {
                            // Both the success flag and status 200 are required. Otherwise the
                            // server message goes to onError and the dialog stays open with the
                            // text intact. The success toast appears only when a callback is set.
                            if (result.issuccess && result.status == 200) {
                                if (callback != null) {
                                    callback.onCommentDone(result.data);
                                    showToast("评论成功！");
                                }

                                dismiss();
                            } else {
                                if (callback != null) {
                                    callback.onError(result.message);
                                }
                            }
                        }

                    });
        }

    }

    private void submitMoment() {
        if (service == null) {
            service = ServiceApi.getInstance();
        }
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("评论内容不能为空");
        } else {
            // Same flow as submitComment, but adds the current user id from UserUtils, and on
            // success shows the server's own message as the toast.
            service.postCircleComment(UserUtils.getUserId(), config.objectid, config.parentid, content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultSubscriber<SuperPojo<MomentPojo.CommnetsPojo>>(getContext(), false) {
                        @Override
                        protected void onSuccess(SuperPojo<MomentPojo.CommnetsPojo> result) {
                            if (result.issuccess && result.status == 200) {
                                if (callback != null) {
                                    callback.onMomentDone(result.data);
                                    showToast(result.message);
                                }
                                dismiss();
                            } else {
                                if (callback != null) {
                                    callback.onError(result.message);
                                }
                            }
                        }
                    });

        }
    }


    /**
     * Each successful send calls only one of onCommentDone or onMomentDone, depending on
     * config.type. onError receives the server message when a reply is not successful.
     */
    public interface CommentCallback {
        void onCommentDone(BusinessDetailsCommentPojo.CommentsPojo comment);

        void onMomentDone(MomentPojo.CommnetsPojo comment);

        void onError(String errorMsg);
    }

}
