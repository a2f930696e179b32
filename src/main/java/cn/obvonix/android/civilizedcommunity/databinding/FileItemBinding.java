/*
 * Binds a file list item, the item_file layout, to a MeetFilePojo and forwards clicks on the row
 * to an ItemClickListener. The adapter side hands in three variables through setVariable or the
 * typed setters: file, position and listener. Each setter sets a bit in dirtyFlags and requests a
 * rebind, and executeBindings reads and clears those bits, writing only the text views whose
 * inputs changed. The file is also observed through registration slot 0, so a content property
 * change refreshes just the content view. Clicks read the current listener, position and file when
 * they happen, not when they were bound.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetFilePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class FileItemBinding
  extends ViewDataBinding
  implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Holds only the views without binding expressions, at slots 4 to 7; slots 1 to 3 (title, date,
   * content) are found by their binding tags, and slot 0 is the root.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  public final ImageView avatar;
  public final RelativeLayout body;
  public final LinearLayout contentLayout;
  public final TextView contentView;
  public final TextView dateView;
  private MeetFilePojo file;
  private ItemClickListener listener;
  private Integer position;
  public final RecyclerView recyclerView;
  private final RelativeLayout root;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 file replaced or all its properties changed, 0x2 listener, 0x4 position, 0x8 file
   * content property, 0x10 full invalidation.
   */
  private long dirtyFlags = -1L;
  public final TextView titleView;
  
  static
  {
    viewIds.put(R.id.iv_avatar, 4);
    viewIds.put(R.id.rl_body, 5);
    viewIds.put(R.id.ll_content, 6);
    viewIds.put(R.id.reclerview, 7);
  }
  
  public FileItemBinding(DataBindingComponent bindingComponent, View view)
  {
    // The 1 reserves a single observable slot, used for the file in setFile and dispatched as
    // localFieldId 0 in onFieldChange.
    super(bindingComponent, view, 1);
    Object[] boundViews = mapBindings(bindingComponent, view, 8, includes, viewIds);
    this.titleView = ((TextView)boundViews[1]);
    this.titleView.setTag(null);
    this.avatar = ((ImageView)boundViews[4]);
    this.contentLayout = ((LinearLayout)boundViews[6]);
    this.root = ((RelativeLayout)boundViews[0]);
    this.root.setTag(null);
    this.recyclerView = ((RecyclerView)boundViews[7]);
    this.body = ((RelativeLayout)boundViews[5]);
    this.contentView = ((TextView)boundViews[3]);
    // Views with expressions get their tags cleared here so later lookups do not mistake them for
    // unbound views.
    this.contentView.setTag(null);
    this.dateView = ((TextView)boundViews[2]);
    this.dateView.setTag(null);
    setRootTag(view);
    // Source id 1 is passed back to _internalCallbackOnClick; there is only one click source, so
    // the id is not examined there.
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static FileItemBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static FileItemBinding bind(View view, DataBindingComponent bindingComponent)
  {
    if (!"layout/item_file_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FileItemBinding(bindingComponent, view);
  }
  
  public static FileItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
  {
    return DataBindingUtil.inflate(inflater, R.layout.item_file, parent, attachToParent, bindingComponent);
  }
  
  public static FileItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
  {
    return bind(inflater.inflate(R.layout.item_file, null, false), bindingComponent);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      // Only slot 0 is registered, so any other slot is treated as no change.
      changed = onChangeFile((MeetFilePojo)object, fieldId);
      break;
    default: 
      changed = false;
      break;
    }
    return changed;
  }
  
  private boolean onChangeFile(MeetFilePojo file, int fieldId)
  {
    boolean changed = true;
    switch (fieldId)
    {
    // A whole-object notification marks the file bit, which refreshes title, date and content in
    // the next pass.
    case BR._all: 
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        break;
      }
    // A content-only notification sets 0x8, which refreshes content but skips title and date; any
    // other property id returns false and no rebind follows.
    case BR.content: 
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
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
    String date = null;
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MeetFilePojo file = this.file;
    ItemClickListener listener = this.listener;
    Integer position = this.position;
    String content;
    String title;
    // 0x19 covers file, content and full invalidation, the three causes that can change the
    // content text. Example: after setFile flags are 0x1, so 0x19 and 0x11 both match and title,
    // date and content are all rewritten, but 0x10 misses and the click listener is not
    // reattached.
    if ((flags & 0x19) != 0L)
    {
      content = file != null ? file.content : null;
      // Title and date are only read when the file bit or full invalidation is set; with only 0x8
      // (flags 0x8 & 0x11 == 0) they stay null, but they are not applied in that case either.
      if ((flags & 0x11) != 0L && file != null) {
        title = file.title;
        date = file.date;
      } else {
        title = null;
      }
    }
    else
    {
      title = null;
      content = null;
    }
    if ((flags & 0x11) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.dateView, date);
    }
    // flag 0x10 is only set by invalidateAll()
    if ((flags & 0x10) != 0L) {
      this.root.setOnClickListener(this.clickListener);
    }
    // A null file writes null to all three text views when its bits are set, clearing text left
    // from a previous item.
    if ((flags & 0x19) != 0L) {
      TextViewBindingAdapter.setText(this.contentView, content);
    }
  }
  
  public MeetFilePojo getFile()
  {
    return this.file;
  }
  
  public ItemClickListener getListener()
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
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    MeetFilePojo file = this.file;
    ItemClickListener listener = this.listener;
    Integer position = this.position;
    // Null file and null position are passed through as they are; position stays an Integer, so no
    // unboxing happens here.
    if (listener != null) {
      listener.onItemClick(position, file);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    switch (variableId)
    {
    case BR.itemData: 
      // Each cast throws ClassCastException if the value has the wrong type; a null value passes
      // the cast and clears that variable.
      setFile((MeetFilePojo)variable);
      break;
    case BR.itemPosition: 
      setPosition((Integer)variable);
      break;
    case BR.presenter: 
      setListener((ItemClickListener)variable);
      break;
    default: 
      handled = false;
      break;
    }
    return handled;
  }
  
  public void setListener(ItemClickListener listener)
  {
    this.listener = listener;
    synchronized (this)
    {
      // No branch in executeBindings tests 0x2, so this bit only makes hasPendingBindings true
      // until the next pass; the new listener takes effect because the click handler reads the
      // field.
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
      // Like the listener bit, 0x4 is not read when binding; the position matters only at click
      // time.
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  
  public void setFile(MeetFilePojo file)
  {
    // Stops observing the previous file on slot 0 and starts observing this one, so property
    // notifications from an old item no longer mark this row dirty.
    updateRegistration(0, file);
    this.file = file;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
}
