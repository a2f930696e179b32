/*
 * Exposes the send Button, the text field and the root of the dialog_comments_moment layout as
 * fields. No variables or expressions exist, so executeBindings does nothing beyond clearing the
 * dirty flags, and callers work on the views directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class CommentsMomentDialogBinding extends android.databinding.ViewDataBinding  {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text field and the send button are found by id into slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.btn_send, 2);
  }
  // views
  public final Button btnSend;
  public final EditText etContent;
  public final RelativeLayout rlRoot;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public CommentsMomentDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btnSend = (Button) bindings[2];
    this.etContent = (EditText) bindings[1];
    this.rlRoot = (RelativeLayout) bindings[0];
    // The root is kept as a public field, and it is the only view whose tag is reset.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is refused with false.
    return false;
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags under the lock is the whole pass; no view is written.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static CommentsMomentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsMomentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_comments_moment, root, attachToRoot, bindingComponent);
  }
  public static CommentsMomentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsMomentDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.dialog_comments_moment, null, false), bindingComponent);
  }
  public static CommentsMomentDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsMomentDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Any root without the dialog_comments_moment layout tag, including a missing tag, raises a
    // RuntimeException that shows the tag it found.
    if (!"layout/dialog_comments_moment_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CommentsMomentDialogBinding(bindingComponent, view);
  }
}
