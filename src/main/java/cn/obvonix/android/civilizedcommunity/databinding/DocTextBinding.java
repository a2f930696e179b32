/*
 * Binds the item_doctext layout: a root LinearLayout holding one TextView, exposed as cmntyView,
 * with no binding variables. Every static bind or inflate factory ends in the constructor, which
 * pulls views out of the inflated tree by index and then marks the binding dirty. Nothing is
 * bound, so a binding pass only clears the dirty flag, and cmntyView shows only what the layout or
 * code writing the public field puts there.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class DocTextBinding
  extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps the tv_cmnty id to slot 1 of the array that mapBindings fills; slot 0 is the root, so the
   * array length used below is 2.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  public final TextView cmntyView;
  /**
   * Starts with every bit set, but the constructor's invalidateAll() call overwrites it with 1
   * before any binding pass can read it.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout root;
  
  static
  {
    viewIds.put(R.id.tv_cmnty, 1);
  }
  
  public DocTextBinding(DataBindingComponent bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
    // Fills a 2-slot array from the view tree: index 0 is the root and index 1 is the view whose
    // id was registered in viewIds.
    Object[] boundViews = mapBindings(bindingComponent, view, 2, includes, viewIds);
    this.root = ((LinearLayout)boundViews[0]);
    this.root.setTag(null);
    this.cmntyView = ((TextView)boundViews[1]);
    setRootTag(view);
    invalidateAll();
  }
  
  public static DocTextBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static DocTextBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Rejects any view not inflated from item_doctext, including one with a null tag, since equals
    // on the literal is false for null; this check runs before the constructor casts any view.
    if (!"layout/item_doctext_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DocTextBinding(bindingComponent, view);
  }
  
  public static DocTextBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static DocTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static DocTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
  {
    return DataBindingUtil.inflate(inflater, R.layout.item_doctext, parent, attachToParent, bindingComponent);
  }
  
  public static DocTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
  {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent,
    // then goes through bind so the tag check still applies.
    return bind(inflater.inflate(R.layout.item_doctext, null, false), bindingComponent);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True only between invalidateAll() and the next executeBindings(), because invalidateAll is
      // the one place a bit is set in this class.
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // This layout declares no variables, so every id is reported as unhandled and the value is
    // ignored.
    return false;
  }
}
