/*
 * Binds a permission category header row: one text view showing the permissionCategoryName of an
 * AuthManagePojo. setPojo registers the pojo as the observable in slot 0, and onChangePojo turns
 * its property changes into dirty bits. executeBindings applies those bits to the text under a
 * single mask. The handler and position are stored for their getters only and never mark anything
 * dirty. The static inflate and bind methods create instances after checking the root view's
 * layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemAuthManagePermissionCategoryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private final TextView categoryText;
  private ItemClickListener handler;
  private Integer position;
  /**
   * Bits: 0x1 is a new pojo or all its properties changed, 0x8 is permissionCategoryName, and 0x10
   * a full rebind. The field holds -1 until the constructor's invalidateAll sets it to 0x10.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;
  private AuthManagePojo pojo;

  public ItemAuthManagePermissionCategoryBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, used by the pojo as local field id 0.
    super(bindingComponent, root, 1);
    // Two tagged views: index 0 is the root layout and 1 the category text.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.categoryText = (TextView) bindings[1];
    this.categoryText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the text.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR'ed, because 0x10 alone satisfies the only mask, 0x19.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids this layout does not declare; a value of the wrong type throws
    // ClassCastException in the cast.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
        setHandler((ItemClickListener) variable);
    }
    else if (BR.itemPosition == variableId) {
        setPosition((Integer) variable);
    }
    else if (BR.itemData == variableId) {
        setPojo((AuthManagePojo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setPojo(AuthManagePojo pojo) {
    // Registers the new pojo in slot 0 in place of the previous one, so its later property changes
    // reach onFieldChange.
    updateRegistration(0, pojo);
    this.pojo = pojo;
    synchronized(this) {
        // 0x1 lies inside the 0x19 mask, so a new pojo always reloads the category text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public AuthManagePojo getPojo() {
    return pojo;
  }
  public void setHandler(ItemClickListener handler) {
    // Stored only: no bit is set and no rebind is requested.
    this.handler = handler;
  }
  public ItemClickListener getHandler() {
    return handler;
  }
  public void setPosition(Integer position) {
    this.position = position;
  }
  public Integer getPosition() {
    return position;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; other ids report no change.
    switch (localFieldId) {
        case 0 :
            return onChangePojo((AuthManagePojo) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class request a rebind. Properties other than _all and
   * permissionCategoryName return false and leave the view alone.
   */
  private boolean onChangePojo(AuthManagePojo pojo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.permissionCategoryName) {
      // permissionCategoryName
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Bits are taken and cleared in one locked step, so a change made during binding triggers
        // another pass instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String permissionCategoryNamePojo = null;
    cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo pojo = this.pojo;

    // 0x19 covers a full rebind (0x10), a category name change (0x8) or a new pojo (0x1).
    if ((dirtyFlags & 0x19L) != 0) {


        // A null pojo leaves the text value null.
        if (pojo != null) {
            // read pojo.permissionCategoryName
            permissionCategoryNamePojo = pojo.permissionCategoryName;
        }
    }
    // Uses the same mask as the read above. For example, a permissionCategoryName change sets 0x8,
    // and 0x8 & 0x19 is nonzero, so the text is set again.
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.categoryText, permissionCategoryNamePojo);
    }
  }
  public static ItemAuthManagePermissionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil builds the binding for this layout and attaches it to root when
      // attachToRoot is true.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_auth_manage_permission_category, root, attachToRoot, bindingComponent);
  }
  public static ItemAuthManagePermissionCategoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent and passes the detached view to bind for the tag check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_auth_manage_permission_category, null, false), bindingComponent);
  }
  public static ItemAuthManagePermissionCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any view whose tag is not this layout's marker, null included, throws RuntimeException.
    if (!"layout/item_auth_manage_permission_category_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAuthManagePermissionCategoryBinding(bindingComponent, view);
  }
}
