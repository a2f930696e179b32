/*
 * Binds a two-line row, a name and an info text, to one AuthInfoDetailsListPojo item. setListItem
 * registers the item in observable slot 0. markDirty turns a change of one of its properties into
 * a dirty bit, so executeBindings rewrites only the affected TextView. All three views are found
 * through layout tags rather than ids. The static inFlate and bind methods create the binding from
 * a fresh inflation or from a view whose root tag matches item_has_auth_info_detail.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;

public class HasAuthInfoDetailItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view here is looked up by id alone; the views in slots 0 to 2 are all found by their
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  private final TextView infoText;
  private final TextView nameText;
  // variables
  private AuthInfoDetailsPojo.AuthInfoDetailsListPojo listItem;
  /**
   * Bits: 0x1 means the item was replaced or all its properties changed, 0x2 the name (property
   * 362), 0x4 the info (property 253), and 0x8 full invalidation.
   */
  private long mDirtyFlags = -1L;
  public HasAuthInfoDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sBindingComponent, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoText = (TextView) bindings[2];
    this.infoText.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
      switch(variableId) {
        case 307 :
            setListItem((AuthInfoDetailsPojo.AuthInfoDetailsListPojo) variable);
        break;
        default :
            variableSet = false;
            break;
        }
    return variableSet;
  }

  public void setListItem(AuthInfoDetailsPojo.AuthInfoDetailsListPojo ListItem) {
    // Registers the item in slot 0 so its property changes reach onFieldChange. A null item is
    // accepted and later shows both texts as null.
    updateRegistration(0, ListItem);
    this.listItem = ListItem;
    synchronized(this) {
      // 0x1 lies in both view masks, so a new item rewrites both the name and the info.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public AuthInfoDetailsPojo.AuthInfoDetailsListPojo getListItem() {
    return listItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the list item occupies slot 0, so any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return markDirty((AuthInfoDetailsPojo.AuthInfoDetailsListPojo) object, fieldId);
    }
    return false;
  }
  // marks the views bound to the changed property of the item for rebinding
  private boolean markDirty(AuthInfoDetailsPojo.AuthInfoDetailsListPojo object, int fieldId) {
      // Example: id 362 sets 0x2, which is in the name mask 0xb but not in the info mask 0xd, so
      // the next pass rewrites only the name. Unknown ids return false and schedule nothing.
      switch (fieldId) {
        case 253 :
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        case 362 :
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
      return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped out under the lock, so changes arriving during the pass trigger another
    // pass rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both strings are read on every pass whichever bits are set, and a null item yields null for
    // each.
    final String nameString = listItem != null ? listItem.name : null;
    final String infoString = listItem != null ? listItem.info : null;
    // 0xb combines the name, item and invalidation bits, and 0xd below combines the info, item and
    // invalidation bits.
    if ((dirtyFlags & 0xbL) != 0) {
        TextViewBindingAdapter.setText(this.nameText, nameString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.infoText, infoString);
    }
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inFlate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates item_has_auth_info_detail through DataBindingUtil with the given component and
    // casts the result to this class.
    return (cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding)DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_has_auth_info_detail, root, attachToRoot, bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding inFlate(LayoutInflater inflater) {
    return inFlate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding inFlate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // With no parent the row is inflated detached, and bind then checks its tag before wrapping
    // it.
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_has_auth_info_detail, null, false), bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A view from any other layout throws here, with the tag it actually had in the message.
    if (!"layout/item_has_auth_info_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new cn.obvonix.android.civilizedcommunity.databinding.HasAuthInfoDetailItemBinding(bindingComponent, view);
  }
}
