/*
 * Binds the dialog_cmntyvote layout to a VoteDialog. executeBindings reads its type to choose the
 * title, the action text and the icon. The two click callbacks pass taps on btnAction and ivClose
 * to onConfirm and onCancel. In mDirtyFlags, bit 0x1 means the listener changed and 0x2 means a
 * full refresh; setListener and invalidateAll set these bits and request a rebind, and
 * executeBindings consumes them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VoteDialog;

public class CmntyVoteDialogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the content layout is located by id, into slot 5; slots 0 to 4 are filled by
    // mapBindings without an entry here, and those are the views whose tags are reset in the
    // constructor.
    sViewsWithIds.put(R.id.ll, 5);
  }
  // views
  public final Button btnAction;
  public final ImageView ivIcon;
  public final LinearLayout llContent;
  private final RelativeLayout rlRoot;
  private final TextView tvTitle;
  private final ImageView ivClose;
  // variables
  private VoteDialog voteListener;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public CmntyVoteDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots, one per view; each index must match the cast that reads it, for example slot 3 is
    // the action Button and slot 4 the close ImageView.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnAction = (Button) bindings[3];
    this.btnAction.setTag(null);
    this.ivIcon = (ImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.llContent = (LinearLayout) bindings[5];
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.ivClose = (ImageView) bindings[4];
    this.ivClose.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone is enough, because the text branch tests the mask 0x3
        // and the listener branch tests 0x2, so one pass redoes everything.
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
      // Only BR.view is accepted; any other id returns false, and a value that is not a VoteDialog
      // fails the cast with ClassCastException.
      if (BR.view == variableId) {
          setListener((VoteDialog) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setListener(VoteDialog Listener) {
    this.voteListener = Listener;
    synchronized(this) {
        // Bit 0x1 makes the next pass recompute the texts and the icon, but it does not reattach
        // the click listeners, which happens only under 0x2.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  public VoteDialog getListener() {
    return voteListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observed fields to super, so no field change ever leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int listenerType = 0;
    boolean typeEqualsZero = false;
    synchronized(this) {
        // Taking and clearing the flags under the lock means bits set while this pass runs stay
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String titleText = null;
    java.lang.String actionText = null;
    VoteDialog listener = voteListener;

        // Example: with no listener, listenerType is 0, so typeEqualsZero is true and the sign
        // strings are used; with type 1 the vote strings are used, and the icon adapter gets the
        // raw type either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // read listener.type
                listenerType = (listener != null) ? listener.type : 0;


                // read listener.type == 0
                typeEqualsZero = (listenerType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEqualsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read listener.type == 0 ? @string/dialogsign : @string/dialogvote
                titleText = (typeEqualsZero) ? (tvTitle.getResources().getString(R.string.dialogsign)) : (tvTitle.getResources().getString(R.string.dialogvote));

                // read listener.type == 0 ? @string/gosign : @string/govote
                actionText = (typeEqualsZero) ? (btnAction.getResources().getString(R.string.gosign)) : (btnAction.getResources().getString(R.string.govote));
        }
    // Click listeners are set only on a full refresh; the callbacks look up voteListener when
    // tapped, so a listener set later still receives clicks.
    if ((dirtyFlags & 0x2L) != 0) {

        this.btnAction.setOnClickListener(mCallback1);
        this.ivClose.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, actionText);
        DataBindingAdapters.bindDialogVoteImage(this.ivIcon, listenerType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener
    VoteDialog listener = voteListener;
    // listener != null
    boolean voteListenerJavaLangObjectNull = false;
    // listener != null
    voteListenerJavaLangObjectNull = (listener) != (null);
    // Source 1 is btnAction via mCallback1 and source 2 is ivClose via mCallback2; with no
    // listener set, the tap is ignored.
    switch(sourceId) {
      case 1: {
        // listener != null
        if (voteListenerJavaLangObjectNull) {

          listener.onConfirm();
        }
        break;
      }
      case 2: {
        // listener != null
        if (voteListenerJavaLangObjectNull) {

          listener.onCancel();
        }
        break;
      }
    }
  }

  public static CmntyVoteDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CmntyVoteDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_cmntyvote, root, attachToRoot, bindingComponent);
  }
  public static CmntyVoteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CmntyVoteDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind so the root tag is
    // checked.
    return bind(inflater.inflate(R.layout.dialog_cmntyvote, null, false), bindingComponent);
  }
  public static CmntyVoteDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CmntyVoteDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the tag of this layout; any other view, including one with no tag, gets
    // a RuntimeException that shows the tag it had.
    if (!"layout/dialog_cmntyvote_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CmntyVoteDialogBinding(bindingComponent, view);
  }
}
