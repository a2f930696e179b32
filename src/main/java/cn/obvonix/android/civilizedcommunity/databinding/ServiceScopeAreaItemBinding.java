/*
 * Binds one row of item_service_scope_area to a ServiceScopeFragment presenter, and also stores a
 * service area item and a position. The views read from the presenter only. Its type decides
 * whether the indicator image is visible (type 0) or gone, and a click on the container calls
 * openAllCommunities on it. setServiceArea and setPosition only store their values, with no dirty
 * bit and no rebind. setPresenter sets bit 0x2 and queues a pass, and executeBindings takes and
 * clears the flags under the lock before it applies the visibility.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.ServiceScopeFragment;

public class ServiceScopeAreaItemBinding extends ViewDataBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * The title and status text views are found by id at slots 2 and 3 and are exposed as public
   * fields. This binding writes nothing to them.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_status, 3);
  }

  public final ImageView indicator;
  public final TextView statusText;
  public final TextView titleText;
  private final LinearLayout container;
  // variables
  private BusinessDetailsPojo.ServiceAreaItem serviceArea;
  private ServiceScopeFragment presenter;
  private Integer position;
  // bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener clickListener;

  public ServiceScopeAreaItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed-object slot, which onFieldChange handles as slot 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
    this.indicator = (ImageView) bindings[1];
    this.indicator.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.titleText = (TextView) bindings[2];
    setRootTag(root);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x8 is the full-refresh bit. It lies inside the 0xa mask for the indicator and
          // also gates attaching the click listener.
          mDirtyFlags = 0x8L;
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
    // Dispatches on the BR id to one of three setters. Any other id returns false.
    boolean variableSet = true;
      // BR ids: 307 serviceArea, 409 presenter, 309 position
      if (BR.itemData == variableId) {
        setServiceArea((BusinessDetailsPojo.ServiceAreaItem) variable);
      }
      else if (BR.presenter == variableId) {
        setPresenter((ServiceScopeFragment) variable);
      }
      else if (BR.itemPosition == variableId) {
        setPosition((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the item only: no dirty bit is set and no rebind is queued.
   */
  public void setServiceArea(BusinessDetailsPojo.ServiceAreaItem ServiceArea) {
    this.serviceArea = ServiceArea;
  }
  public BusinessDetailsPojo.ServiceAreaItem getServiceArea() {
    return serviceArea;
  }
  /**
   * Bit 0x2 falls inside the 0xa mask, so a new presenter recomputes the indicator's visibility on
   * the next pass.
   */
  public void setPresenter(ServiceScopeFragment Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public ServiceScopeFragment getPresenter() {
    return presenter;
  }
  /**
   * Stores the position only; no view reads it and no rebind is queued.
   */
  public void setPosition(Integer Position) {
    this.position = Position;
  }
  public Integer getPosition() {
    return position;
  }

  /**
   * Only the whole-object change id sets a bit (0x1). Returning true asks the base class to queue
   * a pass, and any other id returns false.
   */
  private boolean onServiceAreaChanged(BusinessDetailsPojo.ServiceAreaItem ServiceArea, int fieldId) {
    switch (fieldId) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onServiceAreaChanged((BusinessDetailsPojo.ServiceAreaItem) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and zeroes them under the lock, so a setter that runs during the pass
    // queues a new one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceScopeFragment presenter = this.presenter;
    int presenterType = 0;
    boolean presenterType0 = false;
    int presenterTypeIndicatorVisibleVisibility0Visible = 0;

    // Mask 0xa is the presenter bit 0x2 plus the full-refresh bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
    // A null presenter leaves type at 0, which counts as type 0, so the indicator is shown. A
    // presenter with type 2 fails the test and yields 8, and the indicator is hidden.
    if (presenter != null) {
    // read presenter.type
    presenterType = presenter.type;
    }


    // read presenter.type == 0
    presenterType0 = (presenterType) == (0);
    if((dirtyFlags & 0xaL) != 0) {
    if(presenterType0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }


        // read presenter.type == 0 ? View.VISIBLE : View.GONE
        presenterTypeIndicatorVisibleVisibility0Visible = ((presenterType0) ? (0) : (8));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The value is 0 or 8, the values of View.VISIBLE and View.GONE.
      this.indicator.setVisibility(presenterTypeIndicatorVisibleVisibility0Visible);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is final, so it is attached only on a full refresh.
      this.container.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The presenter is read at click time; if none is set, the click does nothing.
    ServiceScopeFragment presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;


    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


        presenter.openAllCommunities();
    }
  }
  public static ServiceScopeAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceScopeAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which builds this class for the item_service_scope_area
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_service_scope_area, root, attachToRoot, bindingComponent);
  }
  public static ServiceScopeAreaItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceScopeAreaItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_service_scope_area, null, false), bindingComponent);
  }
  public static ServiceScopeAreaItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ServiceScopeAreaItemBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's binding tag, or a RuntimeException is thrown.
      if (!"layout/item_service_scope_area_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new ServiceScopeAreaItemBinding(bindingComponent, view);
  }
}
