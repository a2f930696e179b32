/*
 * Binds one permission row: an avatar image plus name and description texts, all read from an
 * AuthManagePojo. setPojo registers the pojo as the observable in slot 0, so its later property
 * changes come back through onFieldChange, which sets one bit of mDirtyFlags per property.
 * executeBindings then takes and clears those bits and updates only the views whose mask they hit.
 * The handler and position variables are only stored and set no bit. Instances come from the
 * static inflate and bind methods, which check the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemAuthManagePermissionBinding extends ViewDataBinding {
  /**
   * No included layouts and no views found by id alone, so mapBindings collects only the views
   * that carry binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  public final ImageView avatarImage;
  public final TextView descText;
  public final TextView nameText;
  private ItemClickListener handler;
  private Integer position;
  /**
   * Bit meanings: 0x1 is a new pojo or all its properties changed, 0x8 is permissionAvatar, 0x10
   * permissionName, 0x20 permissionDesc, and 0x40 a full rebind. The field holds -1 (every bit)
   * until the constructor's invalidateAll resets it to 0x40.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;
  private AuthManagePojo pojo;

  public ItemAuthManagePermissionBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable slot, which the pojo uses as local field id 0.
    super(bindingComponent, root, 1);
    // Collects 4 tagged views: index 0 is the root layout, 1 the avatar, 2 the name and 3 the
    // description.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descText = (TextView) bindings[3];
    this.descText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all three views.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: 0x40 is part of every view mask, so no other pending bit needs
        // to survive.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x40 left by construction, means the views are stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false so the caller can tell the variable is not part of this layout; a
    // value of the wrong type fails its cast with ClassCastException.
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
    // Moves the slot-0 observer from any previous pojo to this one, so only the current row's
    // object can dirty these views.
    updateRegistration(0, pojo);
    this.pojo = pojo;
    synchronized(this) {
        // 0x1 is part of every view mask, so a new pojo refreshes the avatar, name and description
        // together.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public AuthManagePojo getPojo() {
    return pojo;
  }
  public void setHandler(ItemClickListener handler) {
    // Stored only: no dirty bit is set, no rebind is requested, and executeBindings never reads
    // it.
    this.handler = handler;
  }
  public ItemClickListener getHandler() {
    return handler;
  }
  public void setPosition(Integer position) {
    // Like the handler, this value is kept only for getPosition.
    this.position = position;
  }
  public Integer getPosition() {
    return position;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the slot registered in setPojo; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangePojo((AuthManagePojo) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id of the observed pojo to its dirty bit. Returning true makes the base class
   * request a rebind, and false means the property is not shown here.
   */
  private boolean onChangePojo(AuthManagePojo pojo, int fieldId) {
    // BR._all means any property may have changed, so it reuses 0x1, which hits all three views.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.permissionAvatar) {
      // permissionAvatar
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.permissionDesc) {
      // permissionDesc
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.permissionName) {
      // permissionName
      synchronized(this) {
              mDirtyFlags |= 0x10L;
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
        // The bits are read and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String permissionDescPojo = null;
    java.lang.String permissionNamePojo = null;
    int permissionAvatarPojo = 0;
    // The field is read once so the whole pass uses one pojo, even if setPojo runs in the
    // meantime.
    cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo pojo = this.pojo;

    // 0x79 is the union of the three view masks; when none of its bits is set, all reads are
    // skipped.
    if ((dirtyFlags & 0x79L) != 0) {


        // 0x61 covers a full rebind, a permissionDesc change or a new pojo.
        if ((dirtyFlags & 0x61L) != 0) {

                // With a null pojo the defaults stay: null texts and an avatar value of 0.
                if (pojo != null) {
                    // read pojo.permissionDesc
                    permissionDescPojo = pojo.permissionDesc;
                }
        }
        // 0x49 covers a full rebind, a permissionAvatar change or a new pojo.
        if ((dirtyFlags & 0x49L) != 0) {

                if (pojo != null) {
                    // read pojo.permissionAvatar
                    permissionAvatarPojo = pojo.permissionAvatar;
                }
        }
        // 0x51 covers a full rebind, a permissionName change or a new pojo.
        if ((dirtyFlags & 0x51L) != 0) {

                if (pojo != null) {
                    // read pojo.permissionName
                    permissionNamePojo = pojo.permissionName;
                }
        }
    }
    // Example: a permissionAvatar change sets only 0x8. 0x8 & 0x49 is 0x8, while 0x8 & 0x61 and
    // 0x8 & 0x51 are both 0, so only the image is rebound.
    if ((dirtyFlags & 0x49L) != 0) {

        cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindImageSrc(this.avatarImage, permissionAvatarPojo);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.descText, permissionDescPojo);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, permissionNamePojo);
    }
  }
  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  public static ItemAuthManagePermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns its binding, attached to root when
      // attachToRoot is true.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_auth_manage_permission, root, attachToRoot, bindingComponent);
  }
  public static ItemAuthManagePermissionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // No parent is given, so the view comes back detached and then goes through bind for the tag
      // check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_auth_manage_permission, null, false), bindingComponent);
  }
  public static ItemAuthManagePermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthManagePermissionBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any root whose tag is not this layout's marker, null included, throws RuntimeException.
    if (!"layout/item_auth_manage_permission_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAuthManagePermissionBinding(bindingComponent, view);
  }
}
