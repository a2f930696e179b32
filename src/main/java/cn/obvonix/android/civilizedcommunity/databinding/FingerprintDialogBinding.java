/*
 * Gives typed access to the close button, the status view, the tip text and the OK button of the
 * dialog_fingerprint_layout layout. With no variables or expressions, the binding never writes to
 * these views, so callers drive them directly after inflate or bind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

import com.mattprecious.swirl.SwirlView;

public class FingerprintDialogBinding extends android.databinding.ViewDataBinding  {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The close ImageButton is found by the id btn and stored as btnClose; all four children are
    // located by id into slots 1 to 4, with the root in slot 0.
    sViewsWithIds.put(R.id.btn, 1);
    sViewsWithIds.put(R.id.sv_status, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }
  // views
  public final ImageButton btnClose;
  public final Button btnOk;
  private final LinearLayout llRoot;
  public final SwirlView svStatus;
  public final TextView tvTips;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FingerprintDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnClose = (ImageButton) bindings[1];
    this.btnOk = (Button) bindings[4];
    this.llRoot = (LinearLayout) bindings[0];
    // The root stays private, and only its tag is reset.
    this.llRoot.setTag(null);
    this.svStatus = (SwirlView) bindings[2];
    this.tvTips = (TextView) bindings[3];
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
        // The pass only takes and clears the flags under the lock; no view is updated.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static FingerprintDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FingerprintDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fingerprint_layout, root, attachToRoot, bindingComponent);
  }
  public static FingerprintDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FingerprintDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.dialog_fingerprint_layout, null, false), bindingComponent);
  }
  public static FingerprintDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FingerprintDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without the dialog_fingerprint_layout tag, including an untagged one, raises a
    // RuntimeException naming the tag found.
    if (!"layout/dialog_fingerprint_layout_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FingerprintDialogBinding(bindingComponent, view);
  }
}
