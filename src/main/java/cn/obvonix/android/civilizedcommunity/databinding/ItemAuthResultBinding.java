/*
 * Binds one result row: a check box showing the select state of an AuthResultPojo, and a row click
 * that forwards the result's phone and position to a QucikAuthActivity. The result is observed in
 * slot 0, so a select change sets a dirty bit and executeBindings updates the box. The click
 * listener is attached to the root only on a full rebind, and it reads the activity and result
 * fields when a click happens. The static inflate and bind methods create instances after checking
 * the root view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemAuthResultBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The phone text has no binding tag, so it is found by its id and placed at index 2 of the
    // bindings array; nothing here writes to it.
    sViewsWithIds.put(R.id.tv_phone, 2);
  }
  
  public final CheckBox selectCheckBox;
  public final TextView phoneText;
  /**
   * Sends root clicks to _internalCallbackOnClick with source id 1.
   */
  private final View.OnClickListener mCallback2;
  private Boolean selected;
  /**
   * Bits: 0x1 is a new result or all its properties changed, 0x4 is the activity being set, 0x8 a
   * select change, and 0x10 a full rebind. The field holds -1 until invalidateAll sets it to 0x10.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;
  private AuthResultPojo result;
  private QucikAuthActivity activity;

  public ItemAuthResultBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Three views: index 0 is the root, 1 the check box and 2 the phone text found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.selectCheckBox = (CheckBox) bindings[1];
    this.selectCheckBox.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This view was found by id, so there is no binding tag to clear.
    this.phoneText = (TextView) bindings[2];
    setRootTag(root);
    // Created once, so every full rebind attaches the same listener instance.
    this.mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR'ed: 0x10 is in both masks, so it also covers the check box.
        mDirtyFlags = 0x10L;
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
    // The three ids map to selected, result and activity. Any other id returns false, and a value
    // of the wrong type throws ClassCastException.
    if (BR.isSelect == variableId) {
        setSelected((Boolean) variable);
    }
    else if (BR.pojo == variableId) {
        setResult((AuthResultPojo) variable);
    }
    else if (BR.act == variableId) {
        setActivity((QucikAuthActivity) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setResult(AuthResultPojo result) {
    // Moves the slot-0 observer to the new result so its select changes reach onChangeResult.
    updateRegistration(0, result);
    this.result = result;
    synchronized(this) {
        // 0x1 lies in the 0x19 mask, so replacing the result rereads select.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pojo);
    super.requestRebind();
  }
  public AuthResultPojo getResult() {
    return result;
  }
  public void setSelected(Boolean selected) {
    // Stored only: no dirty bit is set, and executeBindings takes the checked state from
    // result.isSelect(), not from this value.
    this.selected = selected;
  }
  public Boolean getSelected() {
    return selected;
  }
  public void setActivity(QucikAuthActivity activity) {
    this.activity = activity;
    synchronized(this) {
        // 0x4 appears in no mask in executeBindings, so this rebind changes no view. The click
        // callback reads the activity field at click time, so the new activity is used from the
        // next click on.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.act);
    super.requestRebind();
  }
  public QucikAuthActivity getActivity() {
    return activity;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the result, is observed.
    switch (localFieldId) {
        case 0 :
            return onChangeResult((AuthResultPojo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResult(AuthResultPojo result, int fieldId) {
    // Both _all and select lead to a check box update; other property ids return false and cause
    // no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.select) {
      // select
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
        // Taken and cleared atomically, so changes made during binding are kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This default applies when result is null, so the box is shown unchecked.
    boolean boolean1 = false;
    cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo result = this.result;
    cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthActivity activity = this.activity;

    // 0x19 covers a full rebind, a select change or a new result.
    if ((dirtyFlags & 0x19L) != 0) {


        if (result != null) {
            // read result.select
            boolean1 = result.isSelect();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Example: a select change sets 0x8. 0x8 & 0x19 is 8, so the box is set, while 0x8 & 0x10
        // is 0, so the click listener is not attached again.
        CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, boolean1);
    }
    // Only the full rebind from invalidateAll attaches the listener; it depends on no variable
    // because it reads them when clicked.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // activity
    cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthActivity activity = this.activity;
    // result != null
    boolean result1 = false;
    // activity != null
    boolean activity1 = false;
    // result
    cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo result = this.result;



    // sourceId is not checked because mCallback2 is the only callback. The fields are read at
    // click time, so the call uses whatever activity and result are current.
    result1 = (result) != (null);
    activity1 = (activity) != (null);
    // A click does nothing when either the activity or the result is null.
    if (activity1) {
      if (result1) {

        // Hands the clicked row's phone and position to the activity.
        activity.onResultClick(result.getPhone(), result.getPosition());
      }
    }
  }
  public static ItemAuthResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
      // true.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_auth_result, root, attachToRoot, bindingComponent);
  }
  public static ItemAuthResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // No parent is given; the detached view goes through bind for the tag check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_auth_result, null, false), bindingComponent);
  }
  public static ItemAuthResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemAuthResultBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any view without this layout's tag, null included, throws RuntimeException.
    if (!"layout/item_auth_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAuthResultBinding(bindingComponent, view);
  }
}
