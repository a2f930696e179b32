/*
 * Shows a full-screen, focusable comment-entry popup and sends what is typed. show or showInfo
 * binds an AddCommentPopupInfo into the layout and focuses the input, display puts the window over
 * the activity and raises the keyboard, and submit posts the text to info.url with info.netMap. On
 * success it broadcasts the new comment as a CommentHolder on the default EventBus, clears the
 * text and closes the popup. show or showInfo must run first, because only they set info and
 * binding, which submit and dismiss read.
 */
package cn.obvonix.android.civilizedcommunity.Widget.popup;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.AddCommentPopupInfo;
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.PopAddCommentBinding;
import cn.obvonix.android.civilizedcommunity.event.CommentHolder;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class AddCommentPopup {

  private PopAddCommentBinding binding;
  private PopupWindow popupWindow;
  private ViewGroup contentView;
  /**
   * True from the moment a post is sent until its success or error callback runs; submit refuses
   * to send again while it is set.
   */
  private boolean sending = false;
  private String hint;
  private AddCommentPopupInfo info;

  private final AppCompatActivity activity;

  public AddCommentPopup(AppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * contentView is replaced on every call, but the binding, window and listeners are built only
   * while popupWindow is still null, so later calls keep the first binding.
   */
  private void ensurePopup(ViewGroup view) {
    if (view == null) {
      contentView = (ViewGroup) View.inflate(activity, R.layout.pop_add_comment, null);
    } else {
      contentView = view;
    }
    if (popupWindow == null) {
      binding = DataBindingUtil.bind(contentView);
      // -1 is MATCH_PARENT for both sizes, and true makes the window focusable so the input field
      // can receive keystrokes.
      popupWindow = new PopupWindow(contentView, -1, -1, true);
      popupWindow.setOutsideTouchable(true);
      // ADJUST_RESIZE resizes the window when the soft keyboard opens, so the input stays visible
      // above it.
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Returning false consumes no touch, so every event goes through normal dispatch.
      popupWindow.setTouchInterceptor(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          return false;
        }
      });
      contentView.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
          // The listener sees both key-down and key-up; the isShowing check makes the second back
          // event a no-op, and returning false leaves the event unconsumed.
          if (i == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
              popupWindow.dismiss();
            }
          }
          return false;
        }
      });
    }
  }

  public void show(ViewGroup view, AddCommentPopupInfo addCommentPopupInfo) {
    bindAndShow(view, addCommentPopupInfo);
  }

  /**
   * Binds and focuses only; nothing appears on screen until display is called.
   */
  private void bindAndShow(ViewGroup view, AddCommentPopupInfo addCommentPopupInfo) {
    ensurePopup(view);
    this.info = addCommentPopupInfo;
    hint = addCommentPopupInfo.hint;
    binding.setInfo(addCommentPopupInfo);
    binding.commentInput.setFocusable(true);
    binding.commentInput.requestFocus();
    binding.commentInput.setEnabled(true);
  }

  /**
   * 初始化布局并绑定数据
   *
   * @param addCommentPopupInfo url netMap
   */
  public void showInfo(AddCommentPopupInfo addCommentPopupInfo) {
    // Works like bindAndShow but always inflates a fresh layout and leaves hint unchanged.
    ensurePopup(null);
    this.info = addCommentPopupInfo;
    binding.setInfo(addCommentPopupInfo);
    binding.commentInput.setFocusable(true);
    binding.commentInput.requestFocus();
    binding.commentInput.setEnabled(true);
  }

  /**
   * 发布回复消息
   */
  public void submit() {
    // This is the caller's own map, so the put below writes "content" into it and overwrites it on
    // each submit.
    Map<String, String> netMap = info.netMap;
    // The empty check comes before the sending guard, so blank input is rejected even while a post
    // is in flight.
    if (TextUtils.isEmpty(info.editText)) {
      ToastUtils.show("请输入您的回复内容");
      return;
    }
    if (sending) {
      ToastUtils.show("正在发布您的回复,请稍后");
      return;
    }
    // Set before the request starts, so taps during the network call hit the guard above.
    sending = true;
    netMap.put("content", info.editText);
    ServiceApi.getInstance()
        .postWithParams(info.url, netMap)
        .compose(ResultTransformer.Companion.getResponseTransformer())
        .compose(ObservableSchedulers.getTransformer())
        .subscribe(new ResultSubscriber<Object>(activity, true) {
          @Override
          protected void onSuccess(Object nobody) {
            KeyboardUtils.hideKeyboardFor(activity, binding.commentInput);
            AttitudeDetailsCommentPojo commentPojo = new AttitudeDetailsCommentPojo();
            // The text is read before the next line clears it, so the event carries exactly what
            // was sent.
            commentPojo.content = info.editText;
            info.setEditText("");
            // Send time is the current epoch milliseconds written as a decimal string.
            commentPojo.sendtime = String.valueOf(System.currentTimeMillis());
            commentPojo.uguid = UserUtils.getGuid();
            EventBus.getDefault().post(new CommentHolder(commentPojo));
            popupWindow.dismiss();
            sending = false;
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // Cleared on failure as well, so the user can try again.
            sending = false;
          }
        });
  }

  public void dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    // The keyboard is hidden even when the window was not showing.
    KeyboardUtils.hideKeyboardFor(activity, binding.commentInput);
  }

  public void display() {
    // Does nothing until the popup is built; when it is, the window is centred over the decor view
    // and the keyboard is toggled for the input.
    if (popupWindow != null && !popupWindow.isShowing()) {
      popupWindow.showAtLocation(activity.getWindow().getDecorView(),
          Gravity.CENTER, 0, 0);
      KeyboardUtils.toggleKeyboardShow(activity, binding.commentInput);
    }
  }
}
