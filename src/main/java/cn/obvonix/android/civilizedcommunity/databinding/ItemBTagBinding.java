/*
 * Binds a single text label: one text view showing a string through
 * TextViewBindingAdapter.setText. setText stores the string and sets bit 0x1, and executeBindings
 * applies it when that bit or the full-rebind bit 0x8 is set. Nothing is observed, so the text
 * changes only through setText or invalidateAll. The presenter (a BusinessCommentFragment) and the
 * position are kept for their getters and never touch the view. The static inflate and bind
 * methods create instances after checking the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemBTagBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private final TextView tagText;
  private String text;
  private cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment item;
  private Integer position;
  /**
   * Bits: 0x1 means the text was set and 0x8 a full rebind. The field holds -1 until the
   * constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout mboundView0;

  public ItemBTagBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots, so no property changes are watched.
    super(bindingComponent, root, 0);
    // Two tagged views: index 0 is the root layout and 1 the text.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagText = (TextView) bindings[1];
    this.tagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR'ed: 0x8 alone meets the 0x9 mask.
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
    // itemData carries the string and presenter the fragment. Unknown ids return false, and wrong
    // types throw ClassCastException.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
        setItem((cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment) variable);
    }
    else if (BR.itemPosition == variableId) {
        setPosition((Integer) variable);
    }
    else if (BR.itemData == variableId) {
        setText((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setText(String text) {
    this.text = text;
    synchronized(this) {
        // The bit is set on every call, even with an unchanged string, so each call rewrites the
        // text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public String getText() {
    return text;
  }
  public void setItem(cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment item) {
    // Stored only: no bit is set and no rebind is requested.
    this.item = item;
  }
  public cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment getItem() {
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
    // Always false, since no observable slot was reserved.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and cleared under the lock, so a setText made during binding is applied on the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // 0x9 covers a text set or a full rebind. For example, after setText only 0x1 is set and 0x1 &
    // 0x9 is 1, so the view is updated; a null string is passed on as is.
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.tagText, text);
    }
  }
  public static ItemBTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns its binding, attached to root when
      // attachToRoot is true.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_b_tag, root, attachToRoot, bindingComponent);
  }
  public static ItemBTagBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent and hands the detached view to bind for the tag check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_b_tag, null, false), bindingComponent);
  }
  public static ItemBTagBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBTagBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with a different tag, or with no tag, throws RuntimeException.
    if (!"layout/item_b_tag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBTagBinding(bindingComponent, view);
  }
}
