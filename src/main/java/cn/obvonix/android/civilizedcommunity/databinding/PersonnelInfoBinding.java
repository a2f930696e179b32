/*
 * Holds references to the twenty-two views of the personnel info screen. The constructor locates
 * them once: the root, share text and submit button by tag, and the rest through the viewsWithIds
 * table. The presenter's methods are called only from the click callback, never during a binding
 * pass, so replacing it takes effect on the next click. executeBindings works only for bit 0x2 of
 * dirtyFlags, which invalidateAll sets; it then attaches both click listeners, and the Listener
 * callback routes each click by its source id. The static inflate and bind methods create
 * instances after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.PcInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeSignatureView;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

/**
 * Binding for activity_pre_pare_personnel_info. It has two click sources on PcInfoPresenter: id 1,
 * the share text, calls share(), and id 2, the submit button, calls onAddClicked().
 */
public class PersonnelInfoBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;//绑定控件整个结构
  /**
   * Maps ids to slots 3 to 21. Slots 0, 1 and 2 (root, share text, submit button) are found by
   * tag, and those three views have their tags cleared below.
   */
  private static final SparseIntArray viewsWithIds =new SparseIntArray();//绑定控件ID
  
  public final ImageView avatar;
  public final Button submitButton;
  private final View.OnClickListener submitListener;
  public final TitleTextView jobText;
  public final TitleTextView appearanceText;
  public final TitleTextView educationText;
  public final TitleTextView positionText;
  
  private final View.OnClickListener shareListener;
  /**
   * Bit 0x1 marks a new presenter and bit 0x2 a full rebind. The starting value -1L sets all bits,
   * so hasPendingBindings reports true from construction until the first executeBindings.
   */
  private long dirtyFlags=-1L; //局部刷新标记
  private PcInfoPresenter personnel;
  
  public final CheckBox agreeCheckBox;
  public final LinearLayout bottomLayout;
  public final LinearLayout statementLayout;
  public final LinearLayout toolbarLayout;
  private final RelativeLayout rootLayout;
  private final TextView shareText;
  public final NoticeSignatureView signatureView;
  
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final TextView ageText;
  public final TextView buildText;
  public final TextView contentText;
  public final TextView nameText;
  public final TextView sexText;
  public final TextView titleText;
  public final TextView agreementText;
  
  
  
  static {
    viewsWithIds.put(R.id.ll_toolbar, 3);
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.tv_title, 5);
    viewsWithIds.put(R.id.avatar, 6);
    viewsWithIds.put(R.id.tv_name, 7);
    viewsWithIds.put(R.id.tv_sex, 8);
    viewsWithIds.put(R.id.tv_age, 9);
    viewsWithIds.put(R.id.tv_bulid, 10);
    viewsWithIds.put(R.id.sv, 11);
    viewsWithIds.put(R.id.dt_xueli, 12);
    viewsWithIds.put(R.id.dt_mianmao, 13);
    viewsWithIds.put(R.id.dt_job, 14);
    viewsWithIds.put(R.id.dt_zhiwu, 15);
    viewsWithIds.put(R.id.tv_content, 16);
    viewsWithIds.put(R.id.notice_signature_view, 17);
    viewsWithIds.put(R.id.ll_statement, 18);
    viewsWithIds.put(R.id.checkBox, 19);
    viewsWithIds.put(R.id.tv_xieyi, 20);
    viewsWithIds.put(R.id.ll_bottom, 21);
  }
  
  public PersonnelInfoBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Count 22 gives slots 0 to 21, matching the highest slot 21 in viewsWithIds; adding a view to
    // the table needs this count raised too.
    final Object[] bindings = mapBindings(bindingComponent, view, 22, includes, viewsWithIds);//绑定控件整个节点树,子node
    
    this.avatar = (ImageView) bindings [6];                                                   //avatar的node
    this.submitButton = (Button) bindings [2];                                            //submitButton的node
    // Clears the tag on this tag-found view, as is done for the views at slots 0 and 1.
    this.submitButton.setTag(null);                                                                             //tag key  默认值
    this.agreeCheckBox = (CheckBox) bindings [19];                                      //agreeCheckBox的node
    this.jobText = (TitleTextView) bindings [14];                                              //jobText的node
    this.appearanceText = (TitleTextView) bindings [13];                                //appearanceText的node
    this.educationText = (TitleTextView) bindings [12];                                //educationText的node
    this.positionText = (TitleTextView) bindings [15];                                  //positionText的node
    this.bottomLayout = (LinearLayout) bindings [21];                                    //bottomLayout的node
    this.statementLayout = (LinearLayout) bindings [18];                              //statementLayout的node
    this.toolbarLayout = (LinearLayout) bindings [3];                                    //toolbarLayout的node
    this.rootLayout = (RelativeLayout) bindings [0];                                        //rootLayout的node
    this.rootLayout.setTag(null);                                                                              //tag key  默认值
    this.shareText = (TextView) bindings [1];                                                 //shareText的node
    this.shareText.setTag(null);                                                                                //tag key  默认值
    this.signatureView = (NoticeSignatureView) bindings [17];                      //signatureView的node
    this.scrollView = (NestedScrollView) bindings [11];                                   //scrollView的node
    this.toolbar = (Toolbar) bindings [4];                                                       //toolbar的node
    this.ageText = (TextView) bindings [9];                                                     //ageText的node
    this.buildText = (TextView) bindings [10];                                                //buildText的node
    this.contentText = (TextView) bindings [16];                                           //contentText的node
    this.nameText = (TextView) bindings [7];                                                   //nameText的node
    this.sexText = (TextView) bindings [8];                                                     //sexText的node
    this.titleText = (TextView) bindings [5];                                                 //titleText的node
    this.agreementText = (TextView) bindings [20];                                      //agreementText的node
    
    setRootTag(view); //标签设置 绑定到顶部节点
    
    // The ids 2 and 1 given here are the sourceId values the click callback switches on; swapping
    // them would swap submit and share.
    this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 2); //对应 submitButton的点击事件
    this.shareListener = new android.databinding.generated.callback.OnClickListener(this, 1); //对应 shareText的点击事件
    
    // Sets dirtyFlags to 0x2 so the first binding pass attaches both listeners.
    invalidateAll(); //通知所有显示的数据改变
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any pending 0x1 from setPersonnel; executeBindings does nothing for
      // 0x1, so no work is lost.
      dirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later, so the listeners are attached at the next binding pass
    // rather than inside this call.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() { // 是否有待执行的绑定
    synchronized(this) {
      // Any set bit counts, including a 0x1 from setPersonnel, even though executeBindings will do
      // nothing for it.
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
      // The one variable id accepted; other ids return false and leave the presenter unchanged. A
      // value that is not a PcInfoPresenter throws ClassCastException at the cast.
      case 409 :
        setPersonnel((PcInfoPresenter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
  
  public void setPersonnel(PcInfoPresenter Personnel) {
    this.personnel = Personnel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full rebind queued before this call still
      // runs.
      dirtyFlags |= 0x1L; // 标记 personnel 变量已改变
    }
    // Fires under the BR.presenter id, so observers of that id are told.
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();                                         //请求重新绑定
  }
  public PcInfoPresenter getPersonnel() {
    return personnel;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen under one lock, so a flag set by another thread while the
      // rest of this method runs is kept for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    
    final PcInfoPresenter Personnel = personnel;
    
    // Only a full rebind attaches listeners. For example, after setPersonnel alone dirtyFlags is
    // 0x1, and 0x1 & 0x2 == 0, so both calls are skipped.
    if ((dirtyFlags &0x2L) != 0) {
      // 设置点击事件
      this.submitButton.setOnClickListener(submitListener);
      this.shareText.setOnClickListener(shareListener);
      
    }
    
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {// 点击回调
    // A source id other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
      case 1:
        {
          final PcInfoPresenter Personnel = personnel;
          // Each branch reads the field at click time, so a click before setPersonnel, or after
          // null was set, is ignored instead of throwing.
          final boolean guard=(Personnel != null);
          if(guard) {
             Personnel.share();
          }
        }
        break;
      case 2:
        {
          final PcInfoPresenter Personnel = personnel;
          final boolean guard=(Personnel != null);
          if(guard) {
             Personnel.onAddClicked();
          }
        }
        break;
    }
  }
  
  public static PersonnelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot) {
    return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PersonnelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id and attaches the tree to root when
    // atRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pre_pare_personnel_info, root, atRoot, bindingComponent);
  }
  public static PersonnelInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PersonnelInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no parent layout params, then goes through the
    // tag check in bind.
    return bind(inflater.inflate(R.layout.activity_pre_pare_personnel_info, null, false), bindingComponent);
  }
  
  public static PersonnelInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static PersonnelInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view whose tag is not exactly this string throws before construction. This includes a view
    // with no tag, in which case the message shows null.
    if (!"layout/activity_pre_pare_personnel_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PersonnelInfoBinding(bindingComponent, view);
  }
  
}
