/*
 * Shows the first four entries of an observable list in the four digit text views of the
 * dialog_input_verifycode layout and exposes the other views for the caller. setItems registers
 * the list as observed field 0, so a change reported with BR._all sets bit 0x1 and leads to a
 * rebind, while invalidateAll sets 0x2. executeBindings reads entries 0 to 3 whenever either bit
 * is set and turns each into text with String.valueOf.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.ObservableArrayList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class InputVerifyCodeDialogBinding extends android.databinding.ViewDataBinding  {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven views are found by id into slots 5 to 11, for example ib_back into slot 5 and rl_yuyin
    // into slot 9, which is stored as rlVoice; slots 1 to 4 are the digit views.
    sViewsWithIds.put(R.id.ib_back, 5);
    sViewsWithIds.put(R.id.rl_resend, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.tv_sendagain, 8);
    sViewsWithIds.put(R.id.rl_yuyin, 9);
    sViewsWithIds.put(R.id.tv_tx, 10);
    sViewsWithIds.put(R.id.recylerview, 11);
  }
  // views
  public final ImageButton ibBack;
  private final LinearLayout llRoot;
  public final RecyclerView recyclerView;
  public final RelativeLayout rlResend;
  public final RelativeLayout rlVoice;
  /**
   * Digit views 1 to 4 show list entries 0 to 3, in that order.
   */
  public final TextView tvCodeDigit1;
  public final TextView tvCodeDigit2;
  public final TextView tvCodeDigit3;
  public final TextView tvCodeDigit4;
  public final TextView tvPhone;
  public final TextView tvResend;
  public final TextView tvVoiceTip;
  // variables
  private ObservableArrayList mItems;
  private long mDirtyFlags = -1L;

  public InputVerifyCodeDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 declares one observed local field, the slot that updateRegistration(0, ...) in
    // setItems uses.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.ibBack = (ImageButton) bindings[5];
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.recyclerView = (RecyclerView) bindings[11];
    this.rlResend = (RelativeLayout) bindings[6];
    this.rlVoice = (RelativeLayout) bindings[9];
    this.tvCodeDigit1 = (TextView) bindings[1];
    this.tvCodeDigit1.setTag(null);
    this.tvCodeDigit2 = (TextView) bindings[2];
    this.tvCodeDigit2.setTag(null);
    this.tvCodeDigit3 = (TextView) bindings[3];
    this.tvCodeDigit3.setTag(null);
    this.tvCodeDigit4 = (TextView) bindings[4];
    this.tvCodeDigit4.setTag(null);
    this.tvPhone = (TextView) bindings[7];
    this.tvResend = (TextView) bindings[8];
    this.tvVoiceTip = (TextView) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which falls inside the 0x3 mask, so the next pass redraws all four digits.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Only BR.strList is accepted; other ids return false, and a value that is not an
      // ObservableArrayList fails the cast.
      if (BR.strList == variableId) {
          setItems((ObservableArrayList) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setItems(ObservableArrayList Items) {
    // Registers the new list in observed slot 0 before storing it, replacing whatever list was
    // observed before, so changes to the new list reach onFieldChange.
    updateRegistration(0, Items);
    this.mItems = Items;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.strList);
    super.requestRebind();
  }
  public ObservableArrayList getItems() {
    return mItems;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the item list, is observed; any other id is ignored with false.
    switch (localFieldId) {
        case 0 :
            return onChangeItems((ObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification marks the list dirty and returns true; any other field id
      // returns false and leaves the flags unchanged.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a list change reported during this pass
        // sets 0x1 again and brings another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemsGetInt2 = null;
    java.lang.String itemsGetInt0 = null;
    java.lang.String itemsGetInt3 = null;
    java.lang.String itemsGetInt1 = null;
    Object item2 = null;
    ObservableArrayList items = mItems;
    Object item0 = null;
    Object item3 = null;
    Object item1 = null;
    java.lang.String javaLangStringOfItemsGetInt2 = null;
    java.lang.String javaLangStringOfItemsGetInt0 = null;
    java.lang.String javaLangStringOfItemsGetInt3 = null;
    java.lang.String javaLangStringOfItemsGetInt1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null list leaves all four entries null; a non-null list must hold at least
                // four entries, since get(3) on a shorter list throws IndexOutOfBoundsException.
                if (items != null) {
                    // read items.get(2)
                    item2 = items.get(2);
                    // read items.get(0)
                    item0 = items.get(0);
                    // read items.get(3)
                    item3 = items.get(3);
                    // read items.get(1)
                    item1 = items.get(1);
                }

                // read String.valueOf(items.get(2))
                javaLangStringOfItemsGetInt2 = String.valueOf(item2);
                // read String.valueOf(items.get(0))
                javaLangStringOfItemsGetInt0 = String.valueOf(item0);
                // read String.valueOf(items.get(3))
                javaLangStringOfItemsGetInt3 = String.valueOf(item3);
                // read String.valueOf(items.get(1))
                javaLangStringOfItemsGetInt1 = String.valueOf(item1);
                // read String.valueOf(items.get(2))
                itemsGetInt2 = javaLangStringOfItemsGetInt2;
                // read String.valueOf(items.get(0))
                itemsGetInt0 = javaLangStringOfItemsGetInt0;
                // read String.valueOf(items.get(3))
                itemsGetInt3 = javaLangStringOfItemsGetInt3;
                // read String.valueOf(items.get(1))
                itemsGetInt1 = javaLangStringOfItemsGetInt1;
        }
    // Example: the list "1","2","3","4" shows 1, 2, 3 and 4 across the digits; a null list shows
    // the text null in each digit, because String.valueOf of a null Object returns "null".
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDigit1, itemsGetInt0);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDigit2, itemsGetInt1);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDigit3, itemsGetInt2);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDigit4, itemsGetInt3);
    }
  }

  public static InputVerifyCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static InputVerifyCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_input_verifycode, root, attachToRoot, bindingComponent);
  }
  public static InputVerifyCodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static InputVerifyCodeDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.dialog_input_verifycode, null, false), bindingComponent);
  }
  public static InputVerifyCodeDialogBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static InputVerifyCodeDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without the dialog_input_verifycode layout tag, including an untagged one, raises a
    // RuntimeException that shows the tag it found.
    if (!"layout/dialog_input_verifycode_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new InputVerifyCodeDialogBinding(bindingComponent, view);
  }
}
