/*
 * Wraps the inflated business-details layout so callers reach its twelve id-bearing views through
 * final fields instead of looking each one up. A static factory either inflates the layout or
 * wraps an existing view. The constructor then takes each view out of the array filled by
 * mapBindings, and a dirty-flag word tracks whether a rebind is pending. The activity variable is
 * only stored and handed back. executeBindings clears the flags without touching any view, so all
 * view content is set by code that holds the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityBusinessDetailsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * fill slots 1 to 12 and the array needs 13 entries.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_imgs, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_link, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.ll_bottom, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.tv_businessname, 9);
    sViewsWithIds.put(R.id.tv_identify, 10);
    sViewsWithIds.put(R.id.tv_message, 11);
    sViewsWithIds.put(R.id.tv_phone, 12);
  }
  // views
  public final android.widget.ImageView iconImage;
  public final android.widget.ImageView imagesImage;
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.LinearLayout bottomLayout;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView businessNameText;
  public final android.widget.TextView contentText;
  public final android.widget.TextView identifyText;
  public final android.widget.TextView linkText;
  public final android.widget.TextView messageText;
  public final android.widget.TextView phoneText;
  public final android.widget.TextView timeText;
  public final android.widget.TextView titleText;
  // variables
  private BusinessDetailsActivity activity;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll in the constructor narrows it
   * to 0x2. hasPendingBindings treats any nonzero value as pending.
   */
  private long mDirtyFlags = -1L;
  public ActivityBusinessDetailsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Walks the view tree once and returns 13 views indexed by the slot numbers in sViewsWithIds.
    // Each cast below depends on its slot holding the view class the layout declares there.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sBindingComponent, sViewsWithIds);
    this.iconImage = (android.widget.ImageView) bindings[8];
    this.imagesImage = (android.widget.ImageView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is done, and setRootTag then ties this binding
    // object to the root view.
    this.rootLayout.setTag(null);
    this.bottomLayout = (android.widget.LinearLayout) bindings[7];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.businessNameText = (android.widget.TextView) bindings[9];
    this.contentText = (android.widget.TextView) bindings[5];
    this.identifyText = (android.widget.TextView) bindings[10];
    this.linkText = (android.widget.TextView) bindings[4];
    this.messageText = (android.widget.TextView) bindings[11];
    this.phoneText = (android.widget.TextView) bindings[12];
    this.timeText = (android.widget.TextView) bindings[6];
    this.titleText = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, and requestRebind schedules executeBindings, which
        // just clears it again.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch(variableId) {
        // Only variable id 549 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        case 549 :
            setActivity((BusinessDetailsActivity) variable);
        break;
        default :
            variableSet = false;
            break;
        }
    return variableSet;
  }

  /**
   * Stores the reference only. No dirty bit is set and no rebind is requested, since
   * executeBindings reads nothing from it.
   */
  public void setActivity(BusinessDetailsActivity Activity) {
    this.activity = Activity;
  }
  public BusinessDetailsActivity getActivity() {
    return activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Copies and resets the flags under the lock, so a change arriving during the pass is kept for
    // the next one. Nothing else is done with the copied value.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inFlate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding)DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_business_details, root, attachToRoot, bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding inFlate(LayoutInflater inflater) {
    return inFlate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding inFlate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and then wraps the result with bind, which checks the root tag.
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_business_details, null, false), bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only the root of activity_business_details carries this tag. A view inflated from any other
    // layout fails here with a RuntimeException naming the tag it had.
    if (!"layout/activity_business_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding(bindingComponent, view);
  }
}
