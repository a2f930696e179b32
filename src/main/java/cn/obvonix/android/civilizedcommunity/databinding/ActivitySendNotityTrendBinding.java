/*
 * Binds the activity_send_notity_trend layout, which has no variables. The constructor looks up
 * its eight views once and exposes seven of them as public fields. Because no expressions or
 * listeners are bound, executeBindings only clears the dirty flags, and callers work with the
 * fields directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class ActivitySendNotityTrendBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0, the root, is not
   * listed; its tag is cleared after lookup.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final EditText etContent;
  public final EditText etUrl;
  public final EditText etUrlDesc;
  public final MultiPicChooseView multiPicChooseView;
  public final Toolbar toolbar;
  public final TextView tvSend;
  public final TextView tvTitle;
  private final LinearLayout rootView;
  /**
   * Only bit 0x1 is ever set, by invalidateAll. The start value -1 keeps hasPendingBindings true
   * until the constructor has run.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_send, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.mcv, 5);
    sViewsWithIds.put(R.id.et_url, 6);
    sViewsWithIds.put(R.id.et_url_desc, 7);
  }
  
  public ActivitySendNotityTrendBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 8 slots: the root at 0 and the seven id-mapped views at 1 to 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.etContent = ((EditText) bindings[4]);
    this.etUrl = ((EditText) bindings[6]);
    this.etUrlDesc = ((EditText) bindings[7]);
    this.rootView = ((LinearLayout) bindings[0]);
    this.rootView.setTag(null);
    this.multiPicChooseView = ((MultiPicChooseView) bindings[5]);
    this.toolbar = ((Toolbar) bindings[1]);
    this.tvSend = ((TextView) bindings[3]);
    this.tvTitle = ((TextView) bindings[2]);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // This binding knows no variable, so every id returns false and the argument is never read.
    switch (variableId) {
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever causes a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the whole pass. With nothing bound there is nothing else to update,
    // and hasPendingBindings then returns false.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivitySendNotityTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendNotityTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_send_notity_trend, root, attachToRoot, bindingComponent);
  }
  public static ActivitySendNotityTrendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendNotityTrendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating with no parent and going through bind applies the tag check below.
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_send_notity_trend, null, false), bindingComponent);
  }
  public static ActivitySendNotityTrendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendNotityTrendBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws for a view whose tag does not name this layout's root, including an untagged view.
    if (!"layout/activity_send_notity_trend_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySendNotityTrendBinding(bindingComponent, view);
  }
}
