/*
 * Binds one entry of the item_dialog_service layout, whose root is the single TextView, to a
 * ServicePojo and sends clicks to a CustomerServiceDialog. Variables arrive through setVariable or
 * the typed setters, each setting a dirty bit and requesting a rebind. executeBindings writes the
 * service title and image onto the TextView when the service or a full invalidation is pending,
 * and attaches the click listener only during a full invalidation. The service object is not
 * observed, so a change inside an existing ServicePojo shows only after setService is called
 * again.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ServicePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CustomerServiceDialog;

public class ServiceItemBinding
  extends ViewDataBinding
  implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Null because the root TextView is the only view and needs no id lookup.
   */
  private static final SparseIntArray viewIds = null;
  private CustomerServiceDialog listener;
  private Integer position;
  public final TextView titleView;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 service, 0x2 listener, 0x4 position, 0x8 full invalidation; the constructor's
   * invalidateAll sets it to 8.
   */
  private long dirtyFlags = -1L;
  private ServicePojo service;
  
  public ServiceItemBinding(DataBindingComponent bindingComponent, View view)
  {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, view, 0);
    // One slot: the root view itself, which is also the view that is bound.
    Object[] boundViews = mapBindings(bindingComponent, view, 1, includes, viewIds);
    this.titleView = ((TextView)boundViews[0]);
    this.titleView.setTag(null);
    setRootTag(view);
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ServiceItemBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ServiceItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // The tag check guards the TextView cast in the constructor; a root of another layout, or one
    // with no tag, throws instead.
    if (!"layout/item_dialog_service_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ServiceItemBinding(bindingComponent, view);
  }
  
  public static ServiceItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
  {
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_service, parent, attachToParent, bindingComponent);
  }
  
  public static ServiceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
  {
    return bind(inflater.inflate(R.layout.item_dialog_service, null, false), bindingComponent);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No object is registered for observation here, so this is never asked about a real change.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ServicePojo service = this.service;
    // Defaults 0 and null are kept when the service is null, so a null service writes null text
    // and image 0 onto the view.
    int image = 0;
    CustomerServiceDialog listener = this.listener;
    Integer position = this.position;
    String title = null;
    // 0x9 is the service bit plus full invalidation. Example: setService alone leaves flags 0x1,
    // so 0x1 & 0x9 matches and title and image are rewritten, while 0x1 & 0x8 is 0 and the
    // listener is not reattached.
    if ((flags & 0x9) != 0L && service != null) {
      image = service.image;
      title = service.title;
    }
    // flag 0x8 is only set by invalidateAll()
    if ((flags & 0x8) != 0L) {
      this.titleView.setOnClickListener(this.clickListener);
    }
    if ((flags & 0x9) != 0L)
    {
      // Text is set before the icon on the same TextView; both writes run together under the same
      // mask.
      TextViewBindingAdapter.setText(this.titleView, title);
      DataBindingAdapters.bindIcon(this.titleView, image);
    }
  }
  
  public CustomerServiceDialog getListener()
  {
    return this.listener;
  }
  
  public Integer getPosition()
  {
    return this.position;
  }
  
  public ServicePojo getService()
  {
    return this.service;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    ServicePojo service = this.service;
    CustomerServiceDialog listener = this.listener;
    // Position is read when the click happens and must be non-null by then, because intValue()
    // unboxes it once a listener is present.
    Integer position = this.position;
    if (listener != null) {
      listener.onItemClick(position.intValue(), service);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    switch (variableId)
    {
    case BR.itemData: 
      // Wrong-typed values throw ClassCastException; unknown ids leave the binding untouched and
      // return false.
      setService((ServicePojo)variable);
      break;
    case BR.itemPosition: 
      setPosition((Integer)variable);
      break;
    case BR.presenter: 
      setListener((CustomerServiceDialog)variable);
      break;
    default: 
      handled = false;
      break;
    }
    return handled;
  }
  
  public void setListener(CustomerServiceDialog listener)
  {
    this.listener = listener;
    synchronized (this)
    {
      // Nothing in executeBindings tests 0x2 or 0x4; these bits only keep hasPendingBindings true
      // until the pass runs, and the click handler reads the fields directly.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  
  public void setPosition(Integer position)
  {
    this.position = position;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  
  public void setService(ServicePojo service)
  {
    // Unlike the other item bindings there is no updateRegistration call, so the new service is
    // not observed and only this setter triggers a refresh.
    this.service = service;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
}
