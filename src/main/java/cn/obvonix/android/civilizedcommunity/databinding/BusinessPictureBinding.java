/*
 * Binds the activity_business_picture layout to a BusinessImagePage and drives one view from it:
 * the text view in slot 1 is hidden when the page's type is 1 and shown for any other value. The
 * static inflate and bind methods build an instance; the constructor collects the views and calls
 * invalidateAll, so a first binding pass is queued. setBusiness sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object's lock,
 * reads type and applies the visibility. invalidateAll sets bit 0x2, so that first pass runs even
 * before any page is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessImagePage;

public class BusinessPictureBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 come from the
   * layout's binding tags, and slots 2 to 4 come from these ids.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.recylerview, 4);
  }

  public final AppBarLayout appBar;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  private final LinearLayout container;
  private final TextView emptyText;
  // variables
  private BusinessImagePage business;
  // bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public BusinessPictureBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Walks the root's view tree into a 5-slot array; each cast below must match the view type the
    // layout has at that slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
    this.appBar = (AppBarLayout) bindings[2];
    this.container = (LinearLayout) bindings[0];
    // Clears the binding tag once the view has been found, so the tag does not stay on the live
    // view.
    this.container.setTag(null);
    this.emptyText = (TextView) bindings[1];
    this.emptyText.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.toolbar = (Toolbar) bindings[3];
    // Ties the root view to this binding, so the binding can be found again from the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces every pending bit with the full-refresh bit 0x2, which falls inside the 0x3
          // mask that executeBindings tests.
          mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Only the BR.presenter id is accepted. Any other id returns false, which tells the caller
    // this layout has no such variable.
    boolean variableSet = true;
      // 409 is the BR id of the "business" variable
      if (BR.presenter == variableId) {
        setBusiness((BusinessImagePage) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Nothing observes the page, so a later change to its type shows only after setBusiness or
   * invalidateAll is called again.
   */
  public void setBusiness(BusinessImagePage Business) {
    this.business = Business;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public BusinessImagePage getBusiness() {
    return business;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed objects are registered, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and zeroes them under the lock. A setter that runs during the pass then
      // sets fresh bits and queues another pass instead of losing its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusinessImagePage business = this.business;
    int businessType = 0;
    int businessTypeEmptyTextVisibleVisibility0Visible = 0;

    if ((dirtyFlags & 0x3L) != 0) {
    // A null page leaves businessType at 0, so the comparison with 1 is false and the text is
    // VISIBLE. A page with type 1 gives GONE.
    if (business != null) {
    // read business.type
    businessType = business.type;
    }


    // read business.type == 1
    boolean businessType1 = (businessType) == (1);
    if((dirtyFlags & 0x3L) != 0) {
    if(businessType1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }


        // read business.type == 1 ? View.GONE : View.VISIBLE
        businessTypeEmptyTextVisibleVisibility0Visible = ((businessType1) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs only when the page changed (0x1) or on a full refresh (0x2), so other passes leave
      // the view's visibility alone.
      this.emptyText.setVisibility(businessTypeEmptyTextVisibleVisibility0Visible);
    }
  }

  /**
   * These overloads pass the default DataBindingComponent when none is given.
   */
  public static BusinessPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static BusinessPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_business_picture, root, attachToRoot, bindingComponent);
  }
  public static BusinessPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static BusinessPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the layout tag check below applies.
    return bind(inflater.inflate(R.layout.activity_business_picture, null, false), bindingComponent);
  }
  public static BusinessPictureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BusinessPictureBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's binding tag. A view from any other layout, or one with
      // no tag, throws a RuntimeException.
      if (!"layout/activity_business_picture_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new BusinessPictureBinding(bindingComponent, view);
  }
}
