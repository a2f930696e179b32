/*
 * Wraps the activity_my_vote_result layout and sends taps on its share button to share() on a
 * MyVoteResultPresenterImpl controller. The constructor maps nine slots and creates one
 * OnClickListener with source id 1. executeBindings attaches that listener only on a full rebind,
 * marked by bit 0x2. setShareController sets bit 0x1 and notifies observers, and the click
 * callback reads the controller when the tap happens. The static factories check the layout tag
 * before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class MyVoteResultBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The share button has no entry; mapBindings places it in slot 1 and the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_vote_title, 5);
    sViewsWithIds.put(R.id.reclerview, 6);
    sViewsWithIds.put(R.id.rl_bottom, 7);
    sViewsWithIds.put(R.id.vp, 8);
  }
  // views
  public final AutoSwitchView autoSwitchView;
  public final RelativeLayout bottomLayout;
  public final LinearLayout llToolbar;
  public final RecyclerView recyclerView;
  private final RelativeLayout rootLayout;
  public final Toolbar toolbar;
  public final TextView tvTitle;
  public final TextView tvVoteTitle;
  private final TextView shareButton;
  // variables
      private MyVoteResultPresenterImpl shareController;
  // dirty flag bits, all set until the first binding pass
  private long dirtyFlags = -1L;
  // listeners
  private final View.OnClickListener shareClickListener;

  public MyVoteResultBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Nine slots: the root, the share button and the seven id'd views from the table.
      final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.autoSwitchView = (AutoSwitchView) bindings[8];
      this.bottomLayout = (RelativeLayout) bindings[7];
      this.llToolbar = (LinearLayout) bindings[2];
      this.recyclerView = (RecyclerView) bindings[6];
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.shareButton = (TextView) bindings[1];
      // The share button's tag is cleared after mapping, as is the root's.
      this.shareButton.setTag(null);
      this.toolbar = (Toolbar) bindings[3];
      this.tvTitle = (TextView) bindings[4];
      this.tvVoteTitle = (TextView) bindings[5];
      setRootTag(root);
      // listeners
      shareClickListener = new OnClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the full-rebind bit that executeBindings tests before attaching the share
              // listener.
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
          // Any id other than 409 falls through and returns false.
          switch(variableId) {
            // id of the share controller variable
            case 409 :
                setShareController((cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl) variable);
                return true;
        }
        return false;
  }

  /**
   * Null is allowed; taps on the share button then do nothing until a controller is set.
   */
  public void setShareController(cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl ShareController) {
      this.shareController = ShareController;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Observers are notified under the BR.presenter id, then a pass is scheduled.
      notifyPropertyChanged(BR.presenter);
      super.requestRebind();
  }
  public cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl getShareController() {
      return this.shareController;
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
      cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl shareController = this.shareController;
      // Example: construction leaves the flags at 0x2, so the first pass attaches the listener;
      // setShareController later adds only 0x1, and the listener is left as it is.
      if ((dirtyFlags & 0x2L) != 0) {
                    this.shareButton.setOnClickListener(this.shareClickListener);
      }
  }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
          // The field is read at tap time, so the controller most recently set is the one that
          // shares; with none set, the tap is ignored.
          cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl shareController = this.shareController;
          final boolean shareControllerJavaLangObjectNull = (shareController) != null;
    
                if (shareControllerJavaLangObjectNull) {
                                shareController.share();
                }
    }



  public static MyVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_my_vote_result, root, attachToRoot, bindingComponent);
  }
  public static MyVoteResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyVoteResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_my_vote_result, null, false), bindingComponent);
  }
  public static MyVoteResultBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyVoteResultBinding bind(View view, DataBindingComponent bindingComponent) {
      // A null tag or one from another layout throws before any binding is built.
      if (!"layout/activity_my_vote_result_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new MyVoteResultBinding(bindingComponent, view);
  }
}
