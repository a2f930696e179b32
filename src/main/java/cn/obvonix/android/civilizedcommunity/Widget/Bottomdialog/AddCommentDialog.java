/*
 * Shows a full-window comment editor bound through data binding to an AddCommentPopupInfo, and
 * posts the typed text to the URL that info carries. setInfo must be called before the view is
 * built, because initView binds whatever info holds at that moment; bindInfo can later rebind and
 * move the cursor to the end once layout settles. submitComment rejects empty text and a second
 * send while one is pending. On success it posts a CommentHolder on the default EventBus and
 * dismisses.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.AddCommentPopupInfo;
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.PopAddCommentBinding;
import cn.obvonix.android.civilizedcommunity.event.CommentHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class AddCommentDialog extends BaseBottomDialog {
    private PopAddCommentBinding binding;
    private AddCommentPopupInfo info;
    /**
     * Set just before a request starts and cleared in both onSuccess and onError, so a tap while a
     * post is pending only shows a toast and a failed post can be retried.
     */
    private boolean submitting;


    public AddCommentPopupInfo getInfo() {
        return info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_add_comment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the base class, which pins the window to the bottom with wrap-content height,
        // this fills the screen by default and centres it; a positive getHeight() still overrides
        // the height.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void initView(View view) {

        super.initView(view);
        binding = DataBindingUtil.bind(view);
        binding.setDialog(this);
        binding.setInfo(info);
        // The keyboard opens as soon as the view is bound, so the input is ready for typing.
        KeyboardUtils.toggleKeyboardShow(getActivity(), binding.commentInput);
        // This replaces any key listener the base class set. Returning true for back consumes the
        // event after dismissing and hiding the keyboard; every other key returns false and passes
        // through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                boolean canClose = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //hide your keyboard here!!!
                    dismiss();
                    KeyboardUtils.hideKeyboardFor(getActivity(), binding.commentInput);
                    canClose = true;
                }
                return canClose;
            }
        });
    }

    private void setupLayoutListener() {

        binding.commentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself on its first call, so the selection is set once per
                // setupLayoutListener call; removeGlobalOnLayoutListener is the name before API
                // 16.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    binding.commentInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    binding.commentInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Places the cursor after the last character, e.g. text "abc" gives selection 3.
                binding.commentInput.setSelection(info.editText.length());
            }
        });
    }

    public void hideKeyboardAndDismiss() {

        KeyboardUtils.hideKeyboardFor(getActivity(), binding.commentInput);
        dismiss();
    }

    public void setInfo(AddCommentPopupInfo info) {
        this.info = info;
    }

    public void submitComment() {

        // params is the info's own map, so the "content" entry written below stays in it for later
        // sends.
        Map<String, String> params = info.netMap;
        if (TextUtils.isEmpty(info.editText)) {
            ToastUtils.show("请输入您的回复内容");
        } else if (submitting) {
            ToastUtils.show("正在发布您的回复,请稍后");
        } else {
            submitting = true;
            params.put("content", info.editText);
            ServiceApi.getInstance()
                    .postWithParams(info.url, params)
                    .compose(ResultTransformer.Companion.create())
                    .compose(ObservableSchedulers.getTransformer())
                    .subscribe(new ResultSubscriber<Object>(getActivity(), true) {
                        @Override
                        protected void onSuccess(Object superPojo) {
                            KeyboardUtils.hideKeyboardFor(AddCommentDialog.this.getActivity(), binding.commentInput);
                            submitting = false;

                            // With Tag 218 the response, cast to String, is parsed with fastjson
                            // into an IdeaDetailsCommentPojo. Any other tag builds the comment
                            // locally from the typed text, the current time in milliseconds and
                            // the user guid, and clears the input text.
                            if (info.Tag == 218) {
                                IdeaDetailsCommentPojo pojo = JSONObject.parseObject((String) superPojo, IdeaDetailsCommentPojo.class);
                                EventBus.getDefault().post(new CommentHolder(pojo));
                            } else {
                                AttitudeDetailsCommentPojo pojo = new AttitudeDetailsCommentPojo();
                                pojo.content = info.editText;
                                info.setEditText("");
                                pojo.sendtime = String.valueOf(System.currentTimeMillis());
                                pojo.uguid = UserUtils.getUserGuid();
                                EventBus.getDefault().post(new CommentHolder(pojo));
                            }
                            AddCommentDialog.this.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Clearing the flag here lets the user try again after a failed post.
                            submitting = false;
                        }
                    });
        }
    }

    /**
     * Needs initView to have run, since it uses binding; it rebinds the layout and arms the
     * one-shot cursor listener.
     */
    public void bindInfo(@Nullable AddCommentPopupInfo info) {
        binding.setInfo(info);
        setupLayoutListener();
    }
}
