/*
 * Binds the item_detailsinfo layout to one MyReleasePojo, a position and a UserDetailsActivity
 * that receives clicks on the item container. Callers pass variables through setVariable or the
 * typed setters, which set dirty bits and request a rebind; the release is also observed through
 * registration slot 0. executeBindings only attaches the container's click listener during a full
 * invalidation and writes no data into the text or image views, which are exposed as public
 * fields. When the container is clicked, the current position and release are forwarded to the
 * activity.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ReleaseItemBinding
  extends ViewDataBinding
  implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Registers slots 2 to 9 for views with no binding expression; slot 1 is the container, found
   * through its binding tag, and slot 0 is the root.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  private MyReleasePojo release;
  private UserDetailsActivity listener;
  private Integer position;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 release replaced or changed, 0x2 listener, 0x4 position, 0x8 full invalidation. The
   * all-bits start value is replaced with 8 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;
  public final TextView address;
  public final LinearLayout container;
  public final TextView content;
  public final TextView count;
  public final TextView days;
  public final ImageView image;
  public final TextView month;
  private final LinearLayout root;
  public final View separator;
  public final TextView type;
  
  static
  {
    viewIds.put(R.id.view, 2);
    viewIds.put(R.id.tv_days, 3);
    viewIds.put(R.id.tv_month, 4);
    viewIds.put(R.id.tv_addr, 5);
    viewIds.put(R.id.iv_img, 6);
    viewIds.put(R.id.tv_content, 7);
    viewIds.put(R.id.tv_type, 8);
    viewIds.put(R.id.tv_count, 9);
  }
  
  public ReleaseItemBinding(DataBindingComponent bindingComponent, View view)
  {
    // One observable slot, used by setRelease for the release object.
    super(bindingComponent, view, 1);
    // Ten slots because the highest registered index in viewIds is 9.
    Object[] boundViews = mapBindings(bindingComponent, view, 10, includes, viewIds);
    this.image = ((ImageView)boundViews[6]);
    this.container = ((LinearLayout)boundViews[1]);
    // Only the container and root have tags cleared; the other views carry no binding and keep
    // their layout tags.
    this.container.setTag(null);
    this.root = ((LinearLayout)boundViews[0]);
    this.root.setTag(null);
    this.address = ((TextView)boundViews[5]);
    this.content = ((TextView)boundViews[7]);
    this.count = ((TextView)boundViews[9]);
    this.days = ((TextView)boundViews[3]);
    this.month = ((TextView)boundViews[4]);
    this.type = ((TextView)boundViews[8]);
    this.separator = ((View)boundViews[2]);
    setRootTag(view);
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ReleaseItemBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ReleaseItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // A null tag or a tag from another layout fails here with a RuntimeException before any view
    // is cast.
    if (!"layout/item_detailsinfo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ReleaseItemBinding(bindingComponent, view);
  }
  
  public static ReleaseItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
  {
    return DataBindingUtil.inflate(inflater, R.layout.item_detailsinfo, parent, attachToParent, bindingComponent);
  }
  
  public static ReleaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
  {
    return bind(inflater.inflate(R.layout.item_detailsinfo, null, false), bindingComponent);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      // Slot 0 is the only registration, so any other slot reports no change.
      changed = onChangeRelease((MyReleasePojo)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    return changed;
  }
  
  private boolean onChangeRelease(MyReleasePojo release, int fieldId)
  {
    boolean changed;
    switch (fieldId)
    {
    // Any property id other than the whole-object id is ignored, so a single-property notification
    // from the release never marks this item dirty.
    case BR._all: 
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        changed = true;
        break;
      }
    default: 
      changed = false;
      break;
    }
    return changed;
  }
  
  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Reading and clearing under the lock means a setter racing with this pass keeps its bit for
      // the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // These locals are read but not applied; bits 0x1, 0x2 and 0x4 are cleared here without
    // updating any view.
    MyReleasePojo release = this.release;
    UserDetailsActivity listener = this.listener;
    Integer position = this.position;
    // flag 0x8 is only set by invalidateAll()
    if ((flags & 0x8) != 0L) {
      this.container.setOnClickListener(this.clickListener);
    }
  }
  
  public MyReleasePojo getRelease()
  {
    return this.release;
  }
  
  public UserDetailsActivity getListener()
  {
    return this.listener;
  }
  
  public Integer getPosition()
  {
    return this.position;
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
    // Values are read when the click happens, so a listener or position set after binding is used
    // without a rebind.
    MyReleasePojo release = this.release;
    UserDetailsActivity listener = this.listener;
    Integer position = this.position;
    if (listener != null) {
      // setPosition must have been given a non-null value before a click reaches here, since
      // intValue() unboxes it when a listener is set.
      listener.onItemClick(position.intValue(), release);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    switch (variableId)
    {
    case BR.itemData: 
      // A value of the wrong type throws ClassCastException here; an unknown id returns false and
      // leaves every field unchanged.
      setRelease((MyReleasePojo)variable);
      break;
    case BR.itemPosition: 
      setPosition((Integer)variable);
      break;
    case BR.presenter: 
      setListener((UserDetailsActivity)variable);
      break;
    default: 
      handled = false;
      break;
    }
    return handled;
  }
  
  public void setListener(UserDetailsActivity listener)
  {
    this.listener = listener;
    synchronized (this)
    {
      // 0x2 is not tested in executeBindings; it only keeps hasPendingBindings true until the next
      // pass.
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
  
  public void setRelease(MyReleasePojo release)
  {
    // Moves the slot 0 observer from the previous release to this one; passing null just drops the
    // old observer.
    updateRegistration(0, release);
    this.release = release;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
}
