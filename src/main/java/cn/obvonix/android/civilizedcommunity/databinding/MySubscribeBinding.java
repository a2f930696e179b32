/*
 * Wraps the activity_my_subscibe layout in typed fields for its toolbar and PullRecyclerView and
 * declares no variables. A static inflate or bind factory checks the layout tag, and then the
 * constructor maps the views and schedules one binding pass. That pass, executeBindings, changes
 * no view; it only clears the dirty flag, so hasPendingBindings turns false once the pass has run.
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
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MySubscribeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the toolbar to slot 1 and the recycler view to slot 2; the root is always slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pullRecylerview, 2);
  }
  // views
  public final PullRecyclerView pullRecylerview;
  private final LinearLayout rootLayout;
  public final Toolbar toolbar;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;

  public MySubscribeBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Three slots: the root, the toolbar and the recycler view.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.pullRecylerview = (PullRecyclerView) bindings[2];
      this.rootLayout = (LinearLayout) bindings[0];
      // The root's layout tag is cleared so setRootTag can link this binding to it.
      this.rootLayout.setTag(null);
      this.toolbar = (Toolbar) bindings[1];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // With no variables, one bit is enough to mark a pending pass.
              dirtyFlags = 0x1L;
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
          // No variables exist, so every id is rejected.
          return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Copying and clearing under the lock is all this pass does; it leaves hasPendingBindings
      // false.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // batch finished
  }




  public static MySubscribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MySubscribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_subscibe, root, attachToRoot, bindingComponent);
  }
  public static MySubscribeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MySubscribeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent, then relies on bind for the tag check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_subscibe, null, false), bindingComponent);
  }
  public static MySubscribeBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MySubscribeBinding bind(View view, DataBindingComponent bindingComponent) {
      // A null tag or one from another layout throws a RuntimeException naming the tag found.
      if (!"layout/activity_my_subscibe_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MySubscribeBinding(bindingComponent, view);
  }
}
