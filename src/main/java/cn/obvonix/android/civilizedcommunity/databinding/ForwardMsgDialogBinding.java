/*
 * Binds the dialog_forword_msg layout to a ForwardDialog. Its two action text views get click
 * callbacks that call close and forward, while the list, the preview text, the image, the video
 * block and the message field are exposed for the caller to fill. No value is bound into the
 * views, so executeBindings only attaches the click listeners, and only when the full-refresh bit
 * 0x2 is set. The callbacks read mListener at click time, so setListener works whether it is
 * called before or after the first pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ForwardDialog;

public class ForwardMsgDialogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Nine children are found by id into slots 3 to 11; slots 1 and 2 are the two action texts,
    // and those plus the root get their tags reset in the constructor.
    sViewsWithIds.put(R.id.reclerview, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.iv_content, 5);
    sViewsWithIds.put(R.id.rl_video, 6);
    sViewsWithIds.put(R.id.chatting_content_iv, 7);
    sViewsWithIds.put(R.id.chatting_size_iv, 8);
    sViewsWithIds.put(R.id.chatting_length_iv, 9);
    sViewsWithIds.put(R.id.chatting_status_btn, 10);
    sViewsWithIds.put(R.id.et_content, 11);
  }
  // views
  public final ImageView ivChattingContent;
  public final TextView tvChattingLength;
  public final TextView tvChattingSize;
  public final ImageView ivChattingStatus;
  public final EditText etContent;
  public final ImageView ivContent;
  private final LinearLayout llRoot;
  private final TextView tvForwardAction1;
  private final TextView tvForwardAction2;
  public final RecyclerView recyclerView;
  public final RelativeLayout rlVideo;
  public final TextView tvContent;
  // variables
  private ForwardDialog mListener;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;

  public ForwardMsgDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Twelve slots: the root, the two action texts and the nine id-located views; each index must
    // agree with the cast that reads it.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.ivChattingContent = (ImageView) bindings[7];
    this.tvChattingLength = (TextView) bindings[9];
    this.tvChattingSize = (TextView) bindings[8];
    this.ivChattingStatus = (ImageView) bindings[10];
    this.etContent = (EditText) bindings[11];
    this.ivContent = (ImageView) bindings[5];
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    // Slot 1 later receives mCallback1, so tapping it closes; slot 2 receives mCallback2 and
    // forwards.
    this.tvForwardAction1 = (TextView) bindings[1];
    this.tvForwardAction1.setTag(null);
    this.tvForwardAction2 = (TextView) bindings[2];
    this.tvForwardAction2.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.rlVideo = (RelativeLayout) bindings[6];
    this.tvContent = (TextView) bindings[4];
    setRootTag(root);
    // listeners
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so a full refresh is what attaches the click
        // listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.dialog is accepted; other ids return false, and a value that is not a
      // ForwardDialog fails the cast.
      if (BR.dialog == variableId) {
          setListener((ForwardDialog) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setListener(ForwardDialog Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x1 requests a pass, but executeBindings does not test it, so a listener change
        // alone does not touch the views; clicks still reach the new listener because it is read
        // at tap time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }
  public ForwardDialog getListener() {
    return mListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are taken and cleared under the lock so that bits set during this pass survive for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

        this.tvForwardAction1.setOnClickListener(mCallback1);
        this.tvForwardAction2.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener
    ForwardDialog listener = mListener;
    // listener != null
    boolean mListenerJavaLangObjectNull = false;
    // listener != null
    mListenerJavaLangObjectNull = (listener) != (null);
    // Source 1 calls close and source 2 calls forward; with no listener set, the tap does nothing.
    switch(sourceId) {
      case 1: {
        // listener != null
        if (mListenerJavaLangObjectNull) {

          listener.close();
        }
        break;
      }
      case 2: {
        // listener != null
        if (mListenerJavaLangObjectNull) {

          listener.forward();
        }
        break;
      }
    }
  }

  public static ForwardMsgDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ForwardMsgDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_forword_msg, root, attachToRoot, bindingComponent);
  }
  public static ForwardMsgDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ForwardMsgDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.dialog_forword_msg, null, false), bindingComponent);
  }
  public static ForwardMsgDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ForwardMsgDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Any root whose tag is not the dialog_forword_msg layout tag, including a missing tag, raises
    // a RuntimeException that shows the tag it found.
    if (!"layout/dialog_forword_msg_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ForwardMsgDialogBinding(bindingComponent, view);
  }
}
