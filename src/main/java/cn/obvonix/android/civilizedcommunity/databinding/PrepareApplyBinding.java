/*
 * Binds the activity_pre_pare_apply screen, whose views include a coordinator root, app bar,
 * collapsing toolbar, tabs and a pager. The constructor locates nine views: the root and the share
 * view by tag, the rest through viewsWithIds. A NoticeTabActivity can be attached through
 * setVariable or setNotice. executeBindings attaches shareListener to the share view when bit 0x2
 * of dirtyFlags is set. Each click on the share view reaches _internalCallbackOnClick, which calls
 * share on whatever NoticeTabActivity is held at that moment. The static inflate and bind
 * factories build instances after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeTabActivity;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class PrepareApplyBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;//绑定控件整个结构
  /**
   * Maps ids to slots 2 to 8; slots 0 and 1, the coordinator root and the share view, are found by
   * tag and have their tags cleared in the constructor.
   */
  private static final SparseIntArray viewsWithIds =new SparseIntArray();//绑定控件ID
  
  public final ImageView image;
  public final CoordinatorLayout coordinator;
  public final AppBarLayout appBar;
  private final TextView shareView;
  public final TabLayout tabs;
  public final Toolbar toolbar;
  public final CollapsingToolbarLayout toolbarLayout;
  public final TextView statusText;
  public final ViewPager viewPager;
  
  private final android.view.View.OnClickListener shareListener;
  /**
   * 0x1 marks a new notice object and 0x2 a full rebind. The starting value -1L has every bit set,
   * so a binding is pending from construction on.
   */
  private long dirtyFlags=-1L; //局部刷新标记
  private NoticeTabActivity notice;
  
  static {
    viewsWithIds.put(R.id.ll_toolbar, 2);
    viewsWithIds.put(R.id.toolbar_layout, 3);
    viewsWithIds.put(R.id.imageView, 4);
    viewsWithIds.put(R.id.tv_notice_status, 5);
    viewsWithIds.put(R.id.toolbar, 6);
    viewsWithIds.put(R.id.tabs, 7);
    viewsWithIds.put(R.id.vp_view, 8);
  }
  
  public PrepareApplyBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Nine slots, 0 to 8, to cover the highest slot 8 in viewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, view, 9, includes, viewsWithIds);//绑定控件整个节点树,子node
    
    this.image = (ImageView) bindings [4];                                                     //image的node    
    this.coordinator = (CoordinatorLayout) bindings [0];                        //coordinator的node
    this.coordinator.setTag(null);                                                                               //tag key  默认值
    // Slot 2 comes from R.id.ll_toolbar in viewsWithIds, so the view with that id must be an
    // AppBarLayout or this cast throws ClassCastException.
    this.appBar = (AppBarLayout) bindings [2];                                              //appBar的node
    this.shareView = (TextView) bindings [1];                                                 //shareView的node
    this.shareView.setTag(null);                                                                                 //tag key  默认值
    this.tabs = (TabLayout) bindings [7];                                                       //tabs的node
    this.toolbar = (Toolbar) bindings [6];                                                     //toolbar的node
    this.toolbarLayout = (CollapsingToolbarLayout) bindings [3];                 //toolbarlayout的node
    this.statusText = (TextView) bindings [5];                                                 //statusText的node
    this.viewPager = (ViewPager) bindings [8];  //viewPager的node
    
    setRootTag(view); //标签设置 绑定到顶部节点
    
    // Source id 1 is the value handed back on click; with only one source, the callback does not
    // check it.
    this.shareListener = new android.databinding.generated.callback.OnClickListener(this, 1); //对应 shareView的点击事件
    
    // Leaves dirtyFlags at 0x2 so the share listener is attached on the first binding pass.
    invalidateAll(); //通知所有显示的数据改变
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops any 0x1 left by setNotice, which costs nothing because executeBindings
      // ignores that bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() { // 是否有待执行的绑定
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // The sole accepted id; any other returns false with the held object unchanged, and a value
      // of another type throws at the cast.
      case 409 :
        setNotice((NoticeTabActivity) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
  
  public void setNotice(NoticeTabActivity Notice) {
    this.notice = Notice;
    synchronized(this) {
      // OR keeps a queued 0x2, so a full rebind requested earlier still attaches the listener.
      dirtyFlags |= 0x1L; // 标记 notice 变量已改变
    }
    // Observers are notified under BR.presenter.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();                                         //请求重新绑定
  }
  public NoticeTabActivity getNotice() {
    return notice;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the same lock as the read means flags set while this method runs survive to
      // the next pass.
      this.dirtyFlags = 0;
    }
    
    final NoticeTabActivity Notice = notice;
    
    // For example, after setNotice alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the listener is
    // not touched; once attached, it reads notice at click time anyway.
    if ((dirtyFlags & 0x2L) != 0) {
      // 设置点击事件
      this.shareView.setOnClickListener(this.shareListener);
    }
    
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {// 点击回调
    final NoticeTabActivity Notice = notice;
    // A click before setNotice, or after null was set, calls nothing.
    final boolean guard=(Notice != null);
    if(guard) {
      Notice.share();
    }
  }
  
  public static PrepareApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot) {
    return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PrepareApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id and attaches the tree to root when
    // atRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pre_pare_apply, root, atRoot, bindingComponent);
  }
  public static PrepareApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PrepareApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then applies the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_pre_pare_apply, null, false), bindingComponent);
  }
  
  public static PrepareApplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static PrepareApplyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any view whose tag differs from this string throws before construction, with the actual tag,
    // or null, in the message.
    if (!"layout/activity_pre_pare_apply_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PrepareApplyBinding(bindingComponent, view);
  }
  
}
