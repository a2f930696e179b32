/*
 * Wraps the activity_my_news layout in typed view fields and holds one MyMessagesActivity variable
 * that no binding step reads. A static inflate or bind factory checks the root view's layout tag
 * and then calls the constructor. The constructor uses sViewsWithIds to pull the nine id'd views
 * out of the inflated tree, then calls invalidateAll to schedule a first binding pass. That pass,
 * executeBindings, only clears the dirty bits, because no view here depends on a variable.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MyMessagesActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MyNewsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array returned by mapBindings; slot 0 is the root, so
   * the indices 1 to 9 must match the casts in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_discover, 2);
    sViewsWithIds.put(R.id.tv_news, 3);
    sViewsWithIds.put(R.id.pull_recylerview_discover, 4);
    sViewsWithIds.put(R.id.iv_disconver, 5);
    sViewsWithIds.put(R.id.bt_send_tie, 6);
    sViewsWithIds.put(R.id.pull_recylerview_news, 7);
    sViewsWithIds.put(R.id.iv_news, 8);
    sViewsWithIds.put(R.id.bt_send_back, 9);
  }
  // views
  public final Button btSendBack;
  public final Button btSendTie;
  public final ImageView ivDiscover;
  public final ImageView ivNews;
  public final PullRecyclerView pullRecylerviewDiscover;
  public final PullRecyclerView pullRecylerviewNews;
  public final LinearLayout rootLayout;
  public final Toolbar toolbar;
  public final TextView tvDiscover;
  public final TextView tvNews;
  // variables
  private MyMessagesActivity activity;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;

  public MyNewsBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // 10 is the slot count, the root plus nine id'd views; adding a view to the table needs this
      // count raised as well.
      final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
      this.btSendBack = (Button) bindings[9];
      this.btSendTie = (Button) bindings[6];
      this.ivDiscover = (ImageView) bindings[5];
      this.ivNews = (ImageView) bindings[8];
      this.pullRecylerviewDiscover = (PullRecyclerView) bindings[4];
      this.pullRecylerviewNews = (PullRecyclerView) bindings[7];
      // The root has no entry in the table and is always slot 0; its tag is cleared so that
      // setRootTag can link this binding to the root instead.
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.toolbar = (Toolbar) bindings[1];
      this.tvDiscover = (TextView) bindings[2];
      this.tvNews = (TextView) bindings[3];
      setRootTag(root);
      // Replaces the all-ones starting value with the single full-rebind bit and requests the
      // first pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the full-rebind bit; hasPendingBindings stays true until executeBindings
              // resets the flags to zero.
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
          // Only id 549 is accepted; any other id returns false, telling the caller this layout
          // has no such variable.
          switch(variableId) {
            // id of the activity variable
            case 549 :
                setActivity((cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MyMessagesActivity) variable);
                return true;
        }
        return false;
  }

  /**
   * Stores the reference without setting a dirty bit or requesting a rebind, since no view reads
   * it.
   */
  public void setActivity(cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MyMessagesActivity Activity) {
      this.activity = Activity;
  }
  public cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MyMessagesActivity getActivity() {
      return activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Copying and clearing under the lock means a bit set by another thread after this point
      // waits for the next pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // batch finished
  }




  public static MyNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // Inflates through DataBindingUtil with the given parent and attach flag, which returns the
      // binding object for the inflated view.
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_news, root, attachToRoot, bindingComponent);
  }
  public static MyNewsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and no attaching, then passes the new view through bind, which
      // applies the tag check.
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_news, null, false), bindingComponent);
  }
  public static MyNewsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyNewsBinding bind(View view, DataBindingComponent bindingComponent) {
      // The literal's equals also returns false on a null tag, so any view not inflated from this
      // layout, or one with no tag, throws here.
      if (!"layout/activity_my_news_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MyNewsBinding(bindingComponent, view);
  }
}
