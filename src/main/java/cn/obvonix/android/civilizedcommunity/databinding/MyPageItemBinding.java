/*
 * Wraps a layout whose only view is an ImageView at the root, giving callers a typed reference to
 * it. There are no variables or observed fields, so setVariable and onFieldChange always return
 * false and a rebind only clears the pending flag. Instances come from the static inflate and bind
 * helpers. bind refuses any view whose tag does not name this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;

public class MyPageItemBinding extends ViewDataBinding  {

  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root is the only view and is reached as slot 0, so no lookup by id is needed.
    sViewsWithIds = null;
  }
  // views
  public final ImageView imageView;

  private long mDirtyFlags = -1L;

  public MyPageItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // There is one slot, the root, which is the image itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.imageView = (ImageView) bindings[0];
    // Clears the tag used to find the image during mapping. bind has already checked it.
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
        // One bit marks the pending pass. hasPendingBindings stays true until executeBindings
        // runs.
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
  public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // This only clears the flag set by invalidateAll. Nothing is written to the image here, so its
    // content must be set by the caller through imageView.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static MyPageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyPageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_my_page, root, attachToRoot, bindingComponent);
  }
  public static MyPageItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyPageItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The view is inflated without a parent and then checked and wrapped by bind.
    View view = inflater.inflate(R.layout.item_my_page, null, false);
    return bind(view, bindingComponent);
  }
  public static MyPageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyPageItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag, so a view from another layout is refused instead
    // of being cast to ImageView.
    if (!"layout/item_my_page_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyPageItemBinding(bindingComponent, view);
  }
}
