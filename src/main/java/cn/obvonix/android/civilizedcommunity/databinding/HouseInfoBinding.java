/*
 * Connects an item_house_info row to a HouseInfoPojo.Result, an ItemClickListener and a position.
 * The static block gives the four text views fixed indices that mapBindings uses to find them by
 * id, and the constructor casts the returned array at those same indices. Each setter stores its
 * value, sets a dirty bit and schedules a rebind. A click on the root forwards whichever position
 * and result are stored at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.HouseInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Binds the item_house_info row, but only wires the root click. executeBindings() never writes the four text
 * views.
 */
public class HouseInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Filled in the static block, it maps each text view's id to the array index the constructor
   * reads it from.
   */
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout root;
  private HouseInfoPojo.Result result;
  private ItemClickListener listener;
  private Integer position;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 result, 0x2 listener, 0x4 position, 0x8 full invalidation.
   */
  private long dirtyFlags = -1;
  public final TextView buildText;
  public final TextView ownersText;
  public final TextView nameText;
  public final TextView statusText;

  public HouseInfoBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    // 0 observable local fields means no variable is watched for changes, so onFieldChange always
    // returns false.
    super(bindingComponent, view, 0);
    final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
    this.root = (android.widget.LinearLayout) bindings[0];
    // Only the root's binding tag is cleared, because the four text views are located by id
    // through sViewsWithIds.
    this.root.setTag(null);
    this.buildText = (android.widget.TextView) bindings[1];
    this.ownersText = (android.widget.TextView) bindings[4];
    this.nameText = (android.widget.TextView) bindings[3];
    this.statusText = (android.widget.TextView) bindings[2];
    setRootTag(view);
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setters set 0x1, 0x2 and 0x4, but executeBindings() acts only on 0x8. Those changes update no view; the
      // click reads the fields when it happens.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case BR.presenter: {
        setListener((ItemClickListener) variable);
        return true;
      }
      case BR.itemPosition: {
        setPosition((Integer) variable);
        return true;
      }
      case BR.itemData: {
        setResult((HouseInfoPojo.Result) variable);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * There is no updateRegistration call, so changes made later inside the same Result trigger
   * nothing here.
   */
  public void setResult(HouseInfoPojo.Result result) {
    this.result = result;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public HouseInfoPojo.Result getResult() {
    return result;
  }
  public void setListener(ItemClickListener listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public ItemClickListener getListener() {
    return listener;
  }
  /**
   * A null Integer is stored as is and handed to onItemClick on the next click.
   */
  public void setPosition(Integer position) {
    this.position = position;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  public Integer getPosition() {
    return position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock. A pass with only 0x1, 0x2 or 0x4 set does nothing
    // beyond clearing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    cn.obvonix.android.civilizedcommunity.Entity.HouseInfoPojo.Result result = this.result;
    cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    java.lang.Integer position = this.position;

    if ((dirtyFlags & 0x8L) != 0) {

        this.root.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // item (localFieldSet)
    final cn.obvonix.android.civilizedcommunity.Entity.HouseInfoPojo.Result result = this.result;
    // listener (localFieldSet)
    final cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    // position (localFieldSet)
    final java.lang.Integer position = this.position;
    // listener (localFieldSet) != null
    final boolean listenerJavaLangObjectNull = listener != null;
    // Skipped when there is no listener. Otherwise the listener gets the position and result
    // stored now, even if they were set after the last rebind.
    if(listenerJavaLangObjectNull) {
      listener.onItemClick(position, result);
    }
  }
  /**
   * The overloads with a parent let DataBindingUtil inflate and bind together, and those without
   * one inflate with no parent and hand the view to bind.
   */
  public static HouseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HouseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_house_info, root, attachToRoot, bindingComponent);
  }
  public static HouseInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HouseInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_house_info, null, false), bindingComponent);
  }
  public static HouseInfoBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HouseInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws when the view was not inflated from item_house_info, including when its tag is null.
    if (!"layout/item_house_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HouseInfoBinding(bindingComponent, view);
  }
  static {
    sIncludes = null;
    // These indices must match the constructor's casts. Changing one without the other casts the
    // wrong view or throws ClassCastException. Index 0, the root, is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_build, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_commononwers, 4);
  }
}
