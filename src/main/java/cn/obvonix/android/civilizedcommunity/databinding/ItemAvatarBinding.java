/*
 * Binds an avatar cell: one image view loaded from a URL string through
 * DataBindingAdapters.bindAvatar. setUrl stores the string and sets bit 0x1, and executeBindings
 * passes it to bindAvatar when that bit or the full-rebind bit 0x8 is set. No observable is
 * registered, so the image changes only through setUrl or invalidateAll. The presenter (a
 * BusinessDetailsFragment) and the position are stored without affecting the view. The static
 * inflate and bind methods build instances after checking the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemAvatarBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private final ImageView avatarImage;
  private String avatarUrl;
  private cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment item;
  private Integer position;
  /**
   * Bits: 0x1 means the URL was set and 0x8 a full rebind. The field holds -1 until the
   * constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout mboundView0;

  public ItemAvatarBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots: no variable here is watched for property changes.
    super(bindingComponent, root, 0);
    // Two tagged views: index 0 is the root layout and 1 the avatar image.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR'ed, because 0x8 alone meets the 0x9 mask.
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
    // itemData carries the URL string and presenter the fragment. Unknown ids return false, and
    // mismatched types throw ClassCastException.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
        setItem((cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment) variable);
    }
    else if (BR.itemPosition == variableId) {
        setPosition((Integer) variable);
    }
    else if (BR.itemData == variableId) {
        setUrl((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(String url) {
    this.avatarUrl = url;
    synchronized(this) {
        // The URL bit is set even when the same string is passed again, so every call rebinds the
        // image.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public String getUrl() {
    return avatarUrl;
  }
  public void setItem(cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment item) {
    // Stored only: no bit is set and no rebind is requested.
    this.item = item;
  }
  public cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment getItem() {
    return item;
  }
  public void setPosition(Integer position) {
    this.position = position;
  }
  public Integer getPosition() {
    return position;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor reserved no observable slots.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a setUrl made during binding gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String url = this.avatarUrl;

    // 0x9 covers a URL set (0x1) or a full rebind (0x8); a null URL is passed to bindAvatar as is.
    if ((dirtyFlags & 0x9L) != 0) {

        cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindAvatar(this.avatarImage, url);
    }
  }
  public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns its binding, attached to root when
      // attachToRoot is true.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_avatar, root, attachToRoot, bindingComponent);
  }
  public static ItemAvatarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent, then checks the tag in bind.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_avatar, null, false), bindingComponent);
  }
  public static ItemAvatarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with a different tag, or with no tag, throws RuntimeException.
    if (!"layout/item_avatar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAvatarBinding(bindingComponent, view);
  }
}
