/*
 * Wraps the activity_my_owners_meeting_list layout and pushes one adapter variable into its
 * PullRecyclerView through DataBindingAdapters.bindPullRecyclerAdapter. setAdapter sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears these bits under a lock
 * and applies the adapter whenever either bit is set. The static factories check the layout tag
 * before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MyOwnersMeetingListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the toolbar and title have entries here; mapBindings places the recycler view in slot 1
   * and the root in slot 0 without them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title, 3);
  }
  // views
  private final LinearLayout rootLayout;
  public final PullRecyclerView pullRecyclerView;
  public final TextView tvTitle;
  public final Toolbar toolbar;
  // variables
      private RecyclerView.Adapter adapter;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;

  public MyOwnersMeetingListBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Four slots: the root at 0, the recycler view at 1, the toolbar at 2 and the title at 3.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.pullRecyclerView = (PullRecyclerView) bindings[1];
      // The recycler view's tag is cleared once it is mapped, as is the root's.
      this.pullRecyclerView.setTag(null);
      this.tvTitle = (TextView) bindings[3];
      this.toolbar = (Toolbar) bindings[2];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Mask 0x3 in executeBindings includes this bit, so the first pass binds the adapter
              // even if setAdapter was never called, passing null.
              dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
          switch(variableId) {
            // id of the adapter variable
            case 18 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
        }
        return false;
  }

  /**
   * Example: after construction the flags are 0x2; calling setAdapter(a) makes them 0x3; the next
   * pass sees 0x3 & 0x3 != 0 and binds a, then leaves the flags at 0.
   */
  public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
      this.adapter = Adapter;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Observers of BR.adapter are told first, then a pass is scheduled so the view gets the new
      // adapter.
      notifyPropertyChanged(BR.adapter);
      super.requestRebind();
  }
  public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
      return this.adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // The field is read after the flags are cleared, so an adapter set during this pass also
      // sets a bit and gets its own pass.
      android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
          if ((dirtyFlags & 0x3L) != 0) {
                    // Runs with null when no adapter has been set yet; what the helper does with
                    // null is its own concern.
                    DataBindingAdapters.bindPullRecyclerAdapter(this.pullRecyclerView, adapter);
          }
  }




  public static MyOwnersMeetingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyOwnersMeetingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_owners_meeting_list, root, attachToRoot, bindingComponent);
  }
  public static MyOwnersMeetingListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyOwnersMeetingListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_owners_meeting_list, null, false), bindingComponent);
  }
  public static MyOwnersMeetingListBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyOwnersMeetingListBinding bind(View view, DataBindingComponent bindingComponent) {
      if (!"layout/activity_my_owners_meeting_list_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MyOwnersMeetingListBinding(bindingComponent, view);
  }
}
