/*
 * Gives typed access to the views of the dialog_comments layout. The layout has no variables or
 * expressions, so setVariable rejects every id and executeBindings only clears the dirty flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class CommentsDialogBinding extends android.databinding.ViewDataBinding  {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The close text, send text and content field are found by id into slots 1 to 3; slot 0 is the
    // root, which is reached by mapBindings without an entry here.
    sViewsWithIds.put(R.id.tv_close, 1);
    sViewsWithIds.put(R.id.tv_send, 2);
    sViewsWithIds.put(R.id.et_content, 3);
  }
  // views
  public final EditText etContent;
  private final LinearLayout llRoot;
  public final TextView tvClose;
  public final TextView tvSend;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public CommentsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.etContent = (EditText) bindings[3];
    this.llRoot = (LinearLayout) bindings[0];
    // Only the root's tag is reset here.
    this.llRoot.setTag(null);
    this.tvClose = (TextView) bindings[1];
    this.tvSend = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only makes hasPendingBindings report true until the next pass clears
        // it.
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
    // There is nothing to bind: the pass takes and clears the flags under the lock, so
    // hasPendingBindings turns false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static CommentsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_comments, root, attachToRoot, bindingComponent);
  }
  public static CommentsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.dialog_comments, null, false), bindingComponent);
  }
  public static CommentsDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommentsDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without the dialog_comments layout tag, including an untagged one, raises a
    // RuntimeException that shows the tag it found.
    if (!"layout/dialog_comments_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CommentsDialogBinding(bindingComponent, view);
  }
}
