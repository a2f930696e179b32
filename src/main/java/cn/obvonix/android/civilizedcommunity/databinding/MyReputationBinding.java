/*
 * Wraps the activity_my_reputation layout and turns taps on three SuperTextViews into openPage(1),
 * openPage(2) or openPage(3) calls on a HonorView presenter. The constructor creates three
 * OnClickListener objects that carry source ids 1 to 3 and report back to this binding.
 * executeBindings attaches them only on a full rebind, marked by bit 0x2. _internalCallbackOnClick
 * reads the presenter at tap time, so calling setPresenter later needs no reattaching. The static
 * factories check the layout tag before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class MyReputationBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three SuperTextViews have no entries; mapBindings places them in slots 1 to 3 and the root
   * in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_honor, 6);
  }
  // views
  private final LinearLayout rootLayout;
  private final SuperTextView superTextView1;
  private final SuperTextView superTextView2;
  private final SuperTextView superTextView3;
  public final Toolbar toolbar;
  public final TextView tvHonor;
  public final TextView tvTitle;
  // variables
      private HonorView presenter;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;
  // listeners
  private final View.OnClickListener secondClickListener;
  private final View.OnClickListener thirdClickListener;
  private final View.OnClickListener firstClickListener;

  public MyReputationBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Seven slots: the root, three SuperTextViews, then the toolbar at 4, the title at 5 and the
      // honor label at 6.
      final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.superTextView1 = (SuperTextView) bindings[1];
      this.superTextView1.setTag(null);
      this.superTextView2 = (SuperTextView) bindings[2];
      this.superTextView2.setTag(null);
      this.superTextView3 = (SuperTextView) bindings[3];
      this.superTextView3.setTag(null);
      this.toolbar = (Toolbar) bindings[4];
      this.tvHonor = (TextView) bindings[6];
      this.tvTitle = (TextView) bindings[5];
      setRootTag(root);
      // listeners
      this.secondClickListener = new OnClickListener(this, 2);
      this.thirdClickListener = new OnClickListener(this, 3);
      this.firstClickListener = new OnClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Only this bit triggers listener attachment in executeBindings, so the listeners
              // are attached once after construction and again only after another invalidateAll.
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
            // id of the presenter variable
            case 409 :
                // Any other id returns false in the line below, marking it as unknown to this
                // layout.
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView) variable);
                return true;
        }
        return false;
  }

  /**
   * Sets bit 0x1, which executeBindings does not test; the new presenter still takes effect
   * because clicks look it up when they happen.
   */
  public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView Presenter) {
      this.presenter = Presenter;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Observers are notified under BR.presenter before a pass is requested.
      notifyPropertyChanged(BR.presenter);
      super.requestRebind();
  }
  public cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView getPresenter() {
      return this.presenter;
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
      // The local copy is not read by the steps below; the listeners fetch the presenter
      // themselves.
      cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView presenter = this.presenter;
      // Example: construction leaves the flags at 0x2, so the first pass attaches all three
      // listeners; a later setPresenter leaves only 0x1, and the pass skips this block.
      if ((dirtyFlags & 0x2L) != 0) {
                    this.superTextView1.setOnClickListener(this.firstClickListener);
                    this.superTextView2.setOnClickListener(this.secondClickListener);
                    this.superTextView3.setOnClickListener(this.thirdClickListener);
      }
  }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id equals page number: a tap on superTextView2 arrives as 2 and calls
        // openPage(2). With no presenter set, the tap is ignored; an unknown id falls through
        // doing nothing.
        switch(sourceId) {
            case 1: {
                cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView presenter = this.presenter;
                final boolean presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                                presenter.openPage(1);
                }
            break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView presenter = this.presenter;
                final boolean presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                                presenter.openPage(2);
                }
            break;
            }
            case 3: {
                cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView presenter = this.presenter;
                final boolean presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                                presenter.openPage(3);
                }
            break;
            }
        }
    }



  public static MyReputationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyReputationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_reputation, root, attachToRoot, bindingComponent);
  }
  public static MyReputationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyReputationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_reputation, null, false), bindingComponent);
  }
  public static MyReputationBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyReputationBinding bind(View view, DataBindingComponent bindingComponent) {
      // A view with a null or different tag throws, so only views inflated from
      // activity_my_reputation are accepted.
      if (!"layout/activity_my_reputation_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MyReputationBinding(bindingComponent, view);
  }
}
