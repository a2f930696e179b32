/*
 * Binds the activity_prepare_notice_fragment layout. The constructor locates six views, either by
 * tag or through the viewsWithIds id-to-slot table, and keeps them in final fields. A
 * NoticeDetailPresenter can be attached through setVariable or setNoticeModel. The only binding
 * work is attaching confirmListener to the confirm button, and that happens whenever bit 0x2 of
 * dirtyFlags is set. A click on that button reaches _internalCallbackOnClick, which reads the
 * presenter at click time and calls onAddClicked on it. Instances come from the static inflate and
 * bind factories, which reject a view whose root tag does not match this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView;

public class NoticeFragmentBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;//绑定控件整个结构
  /**
   * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent because
   * the root and the confirm button are found by tag, and those two views have their tags cleared
   * below.
   */
  private static final SparseIntArray viewsWithIds =new SparseIntArray();//绑定控件ID
  
  public final Button confirmButton;
  private final View.OnClickListener confirmListener;
  
  /**
   * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind. The starting value -1L
   * sets every bit, so the binding counts as pending until the first executeBindings clears it.
   */
  private long dirtyFlags=-1L; //局部刷新标记
  private NoticeDetailPresenter noticeModel;
  
  public final LinearLayout bottomLayout;
  public final LinearLayout contentLayout;
  private final RelativeLayout rootLayout;
  
  public final NoticeUIView noticeView;
  public final NestedScrollView scrollView;
  
  static {
    viewsWithIds.put(R.id.ll_content, 2);
    viewsWithIds.put(R.id.sv, 3);
    viewsWithIds.put(R.id.notice_ui_view, 4);
    viewsWithIds.put(R.id.ll_bottom, 5);
  }
  
  public NoticeFragmentBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Length 6 covers slots 0 to 5, the highest slot in viewsWithIds being 5; a higher slot in the
    // table would need this count raised.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, includes, viewsWithIds);//绑定控件整个节点树,子node
    
    this.confirmButton = (Button) bindings [1];                                    //confirmButton的node
    this.confirmButton.setTag(null);                                                               //tag key  默认值
    this.bottomLayout = (LinearLayout) bindings [5];                               //bottomLayout的node
    this.contentLayout = (LinearLayout) bindings [2];                              //contentLayout的node
    this.rootLayout = (RelativeLayout) bindings [0];                               //rootLayout的node
    this.rootLayout.setTag(null);                                                                //tag key  默认值
    this.noticeView = (NoticeUIView) bindings [4];                                 //noticeView的node
    this.scrollView = (NestedScrollView) bindings [3];                             //scrollView的node
    
    setRootTag(view); //标签设置 绑定到顶部节点
    
    // Source id 1 is handed back as sourceId on each click; this class has one click source, so
    // the callback does not check it.
    this.confirmListener = new android.databinding.generated.callback.OnClickListener(this, 1); //对应 confirmButton的点击事件
    
    // Sets bit 0x2 so the first binding pass attaches the click listener.
    invalidateAll(); //通知所有显示的数据改变
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so a pending 0x1 from setNoticeModel is dropped;
      // executeBindings does nothing for 0x1, so no work is lost.
      dirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it here, so several changes in a row are
    // applied in one pass.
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
      // The only variable id this binding accepts; any other id leaves the presenter unchanged and
      // returns false. A value of another type throws ClassCastException at the cast.
      case 409 :
        setNoticeModel((NoticeDetailPresenter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
  public void setNoticeModel(NoticeDetailPresenter NoticeModel) {
    this.noticeModel = NoticeModel;
    synchronized(this) {
      // executeBindings acts only on 0x2, so this bit re-attaches nothing; a new presenter still
      // takes effect because the click callback reads the field at click time.
      dirtyFlags |= 0x1L; // 标记 noticeModel 变量已改变
    }
    // Observers are notified under BR.presenter, so listeners registered for that id are the ones
    // told.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();                                         //请求重新绑定
  }
  public NoticeDetailPresenter getNoticeModel() {
    return noticeModel;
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
      this.dirtyFlags = 0;
    }
    
    final NoticeDetailPresenter NoticeModel = noticeModel;
    
    // The listener is re-attached only on a full rebind. For example, after setNoticeModel alone
    // dirtyFlags is 0x1, and 0x1 & 0x2 == 0, so this block is skipped.
    if ((dirtyFlags &0x2L) != 0) {
      // 设置点击事件
      this.confirmButton.setOnClickListener(this.confirmListener);
    }
    
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {// 点击回调
    final NoticeDetailPresenter NoticeModel = noticeModel;
    // A click before any presenter is set, or after null was set, does nothing instead of
    // throwing.
    final boolean guard=(NoticeModel != null);
    if(guard) {
      NoticeModel.onAddClicked();
    }
  }
  
  public static NoticeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot) {
    return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
  }
  public static NoticeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id and attaches the inflated tree to root
    // when atRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_prepare_notice_fragment, root, atRoot, bindingComponent);
  }
  public static NoticeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static NoticeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params apply; the result
    // still goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_prepare_notice_fragment, null, false), bindingComponent);
  }
  
  public static NoticeFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static NoticeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view whose tag is not exactly this string throws here before any field is set. A view with
    // no tag throws too, with null shown in the message.
    if (!"layout/activity_prepare_notice_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NoticeFragmentBinding(bindingComponent, view);
  }
  
}
