/*
 * Wraps the activity_my_survery_layout layout in typed fields for its app bar, toolbar, title and
 * PullRecyclerView, with no variables. A static inflate or bind factory checks the layout tag and
 * then calls the constructor. The constructor uses sViewsWithIds to fill the fields from the
 * inflated tree and schedules a first pass through invalidateAll. executeBindings updates no view
 * and only resets the dirty flag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MySurveyLayoutBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts in the constructor: app bar 1, toolbar 2, title 3,
   * recycler view 4; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.reclerview, 4);
  }
  // views
  public final AppBarLayout appBar;
  private final LinearLayout rootLayout;
  public final PullRecyclerView reclerview;
  public final TextView title;
  public final Toolbar toolbar;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;

  public MySurveyLayoutBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Five slots: the root plus the four id'd views.
      final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.appBar = (AppBarLayout) bindings[1];
      this.rootLayout = (LinearLayout) bindings[0];
      // Only the root's tag is cleared; the id'd views keep theirs.
      this.rootLayout.setTag(null);
      this.reclerview = (PullRecyclerView) bindings[4];
      this.title = (TextView) bindings[3];
      this.toolbar = (Toolbar) bindings[2];
      setRootTag(root);
      // Replaces the all-ones starting value with the single pending bit and requests the first
      // pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // One bit is enough because no variable can mark a partial change.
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
          // This layout has no variables, so every id is reported as unknown.
          return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Copying and clearing under the lock leaves the flags at zero; no view depends on them
      // here.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // batch finished
  }




  public static MySurveyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MySurveyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // Uses DataBindingUtil so that attaching to root follows the caller's flag.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_survery_layout, root, attachToRoot, bindingComponent);
  }
  public static MySurveyLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MySurveyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates detached and passes the view to bind, which checks its tag.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_survery_layout, null, false), bindingComponent);
  }
  public static MySurveyLayoutBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MySurveyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
      // Throws for a null tag or a view from any other layout.
      if (!"layout/activity_my_survery_layout_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MySurveyLayoutBinding(bindingComponent, view);
  }
}
