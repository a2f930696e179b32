/*
 * Binds the activity_send_moment layout. The constructor looks up its views once and exposes most
 * of them as public fields. A single PublishMomentPresenter variable receives clicks on the send
 * button. Pending work is kept as bits in mDirtyFlags: invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings later reads and clears them under the object lock. Each
 * click goes to _internalCallbackOnClick, which reads the presenter only when the click happens.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.PublishMomentPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;
import cn.obvonix.android.civilizedcommunity.Widget.MultyLineRadioGroup;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class ActivitySendMomentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each layout view id to its slot in the array built by mapBindings. The root and the send
   * button are not listed here, and the constructor clears their tags after lookup.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final AppBarLayout appBar;
  public final EditText etContent;
  public final LinearLayout llBottom;
  public final MultiPicChooseView multiPicChooseView;
  public final MultyLineRadioGroup multyLineRadioGroup;
  public final RadioButton radioButton1;
  public final RadioButton radioButton2;
  public final RadioButton radioButton3;
  public final RadioButton radioButton4;
  public final RadioButton radioButton5;
  public final RadioButton radioButton6;
  public final SettingButton settingButtonCmntyName;
  public final SettingButton settingButtonType;
  public final Toolbar toolbar;
  private final RelativeLayout rootView;
  private final Button sendButton;
  private PublishMomentPresenter viewModel;
  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The start value -1 sets every
   * bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;
  private final View.OnClickListener clickListener;

  static {
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.sb_type, 4);
    sViewsWithIds.put(R.id.mlrg, 5);
    sViewsWithIds.put(R.id.rb1, 6);
    sViewsWithIds.put(R.id.rb2, 7);
    sViewsWithIds.put(R.id.rb3, 8);
    sViewsWithIds.put(R.id.rb4, 9);
    sViewsWithIds.put(R.id.rb5, 10);
    sViewsWithIds.put(R.id.rb6, 11);
    sViewsWithIds.put(R.id.et_content, 12);
    sViewsWithIds.put(R.id.mcv, 13);
    sViewsWithIds.put(R.id.sb_cmntyName, 14);
    sViewsWithIds.put(R.id.ll_bottom, 15);
  }
  
  public ActivitySendMomentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 16 is the slot count: the root is at 0, the send button at 1, and the fourteen id-mapped
    // views at 2 to 15.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.appBar = ((AppBarLayout) bindings[2]);
    this.etContent = ((EditText) bindings[12]);
    this.llBottom = ((LinearLayout) bindings[15]);
    this.rootView = ((RelativeLayout) bindings[0]);
    this.rootView.setTag(null);
    this.sendButton = ((Button) bindings[1]);
    this.sendButton.setTag(null);
    this.multiPicChooseView = ((MultiPicChooseView) bindings[13]);
    this.multyLineRadioGroup = ((MultyLineRadioGroup) bindings[5]);
    this.radioButton1 = ((RadioButton) bindings[6]);
    this.radioButton2 = ((RadioButton) bindings[7]);
    this.radioButton3 = ((RadioButton) bindings[8]);
    this.radioButton4 = ((RadioButton) bindings[9]);
    this.radioButton5 = ((RadioButton) bindings[10]);
    this.radioButton6 = ((RadioButton) bindings[11]);
    this.settingButtonCmntyName = ((SettingButton) bindings[14]);
    this.settingButtonType = ((SettingButton) bindings[4]);
    this.toolbar = ((Toolbar) bindings[3]);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick as sourceId. The listener is attached to
    // the button in executeBindings, not here.
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only bit 0x2 remains, and that is the bit executeBindings
      // checks before attaching the click listener.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // 409 is the binding id of the view model variable
      case BR.presenter:
        // A value of another type fails this cast with a ClassCastException. Other ids return
        // false because this binding knows no other variable.
        setViewModel((PublishMomentPresenter) variable);
        return true;
      default:
        return false;
    }
  }
  
  public void setViewModel(PublishMomentPresenter viewModel) {
    // Only the dirty bit is guarded by the lock, not this field. Null is accepted and makes later
    // clicks do nothing.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  
  public PublishMomentPresenter getViewModel() {
    return viewModel;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared together under the lock, so bits set by another thread during
      // this pass are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublishMomentPresenter viewModel = this.viewModel;
    // Only a full invalidation attaches the listener. A new view model alone (bit 0x1) needs
    // nothing here, because the click callback reads the field at click time.
    if ((dirtyFlags & 0x2) != 0) {
      this.sendButton.setOnClickListener(clickListener);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PublishMomentPresenter viewModel = this.viewModel;
    // A click before any presenter is set, or after it is set to null, is ignored.
    boolean viewModelJavaLangObjectNull = (viewModel) != null;
    if (viewModelJavaLangObjectNull) {
      viewModel.onAddClicked();
    }
  }
  public static ActivitySendMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_send_moment, root, attachToRoot, bindingComponent);
  }
  public static ActivitySendMomentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendMomentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and routes through bind, so the tag check below applies.
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_send_moment, null, false), bindingComponent);
  }
  public static ActivitySendMomentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendMomentBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view whose tag does not name this layout's root. An untagged view fails too, and
    // the message then shows null.
    if (!"layout/activity_send_moment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySendMomentBinding(bindingComponent, view);
  }
}
