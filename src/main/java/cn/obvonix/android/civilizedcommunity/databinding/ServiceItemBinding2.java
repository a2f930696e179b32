/*
 * Wraps the item_service layout, whose only view is a SuperTextView at the root. It has no
 * variables and no observed fields. setVariable accepts nothing, onFieldChange ignores everything
 * and executeBindings only clears the dirty flags. A binding pass therefore never changes the
 * view, and callers set its content through the public textView field.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class ServiceItemBinding2 extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * No ids are listed; the single view is found through its binding tag.
   */
  private static final SparseIntArray viewsWithIds = null;

  public final SuperTextView textView;
  // bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ServiceItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Zero observed-object slots, because nothing is ever registered for change notices.
    super(bindingComponent, root, 0);
    // A one-slot array: slot 0 is the root, which is the SuperTextView itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
    this.textView = (SuperTextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x1 only marks the binding as pending until the first pass clears it.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is refused, so a shared adapter that sets variables on each row learns
    // that this layout takes none.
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
      // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ServiceItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_service, root, attachToRoot, bindingComponent);
  }
  public static ServiceItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceItemBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_service, null, false), bindingComponent);
  }
  public static ServiceItemBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceItemBinding2 bind(View view, DataBindingComponent bindingComponent) {
      // Any view without the item_service binding tag makes bind throw a RuntimeException.
      if (!"layout/item_service_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new ServiceItemBinding2(bindingComponent, view);
  }
}
