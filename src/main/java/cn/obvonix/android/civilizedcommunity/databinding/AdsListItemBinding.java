/*
 * Gives typed access to the six views of the ad list row: an image, a title, an ad status, a make
 * time and a check box inside a relative layout. No data is bound to them. The constructor maps
 * the inflated tree once, and the static inflate and bind helpers are the ways to get an instance.
 * bind refuses any view whose root tag does not name this layout. There are no variables or
 * observed fields, so the dirty flag only records that the first pass is pending.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class AdsListItemBinding extends ViewDataBinding  {

  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {

    // Views that have an id but no binding expression are found by id. Each number is that view's
    // slot in the array mapBindings returns, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_ad_status, 3);
    sViewsWithIds.put(R.id.tv_make_time, 4);
    sViewsWithIds.put(R.id.cb_check, 5);
  }
  // views
  public final CheckBox checkBox;
  public final ImageView imageView;
  public final TextView adStatusText;
  public final TextView makeTimeText;
  public final TextView titleText;
  public final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public AdsListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots hold the root plus the five views found by id. Each cast below must match the slot
    // given in the static block.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.checkBox = (CheckBox) bindings[5];
    this.imageView = (ImageView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping. bind has already checked that
    // tag.
    this.rootLayout.setTag(null);
    this.adStatusText = (TextView) bindings[3];
    this.makeTimeText = (TextView) bindings[4];
    this.titleText = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
        // One bit marks the single pending pass. hasPendingBindings reports true until
        // executeBindings clears it.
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
    synchronized(this) {
        // This only resets the flags. The layout has no expressions, so a rebind changes no view,
        // and callers fill the views through the public fields.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static AdsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static AdsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_myadslist, root, attachToRoot, bindingComponent);
  }
  public static AdsListItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static AdsListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(R.layout.item_myadslist, null, false);
    return bind(view, bindingComponent);
  }
  public static AdsListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdsListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag. A view from any other layout is refused here
    // instead of failing later on a bad cast.
    if (!"layout/item_myadslist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdsListItemBinding(bindingComponent, view);
  }
}
