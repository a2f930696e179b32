/*
 * Holds references to the twenty-five views of the activity_privacylayout screen: a toolbar, an
 * info text, six EaseSwitchButton switches and their surrounding layouts and labels. The
 * constructor locates the root by tag and every other view through the viewsWithIds table, and the
 * fields then stay fixed. An OrderContract.View2 can be stored with setVariable or setPrivacy, but
 * executeBindings never reads it, and this class wires no click listener. Callers work with the
 * switches through the public fields. executeBindings only clears the pending flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.OrderContract;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class PrivacyLayoutBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;//绑定控件整个结构
  /**
   * Maps ids to slots 1 to 24, one per view other than the root; the root at slot 0 is the only
   * view found by tag.
   */
  private static final SparseIntArray viewsWithIds =new SparseIntArray();//绑定控件ID
  
  public final EaseSwitchButton allSwitch;
  public final EaseSwitchButton allCodeSwitch;
  public final EaseSwitchButton friendSwitch;
  public final EaseSwitchButton friendCodeSwitch;
  public final EaseSwitchButton mineSwitch;
  public final EaseSwitchButton mineCodeSwitch;
  
  /**
   * Starts at -1L, with all bits set, so hasPendingBindings is true until the first
   * executeBindings; afterwards only invalidateAll sets a bit.
   */
  private long dirtyFlags=-1L; //局部刷新标记
  /**
   * Returned by getPrivacy; nothing in this class's binding pass reads it.
   */
  private OrderContract.View2 privacy;
  
  public final LinearLayout codeLayout;
  public final LinearLayout line2Layout;
  public final LinearLayout mineLayout;
  private final RelativeLayout rootLayout;
  public final RelativeLayout allLayout;
  public final RelativeLayout allCodeLayout;
  public final RelativeLayout friendLayout;
  public final RelativeLayout friendCodeLayout;
  public final RelativeLayout mineRowLayout;
  public final RelativeLayout mineCodeLayout;
  
  public final Toolbar toolbar;
  public final TextView allText;
  public final TextView allCodeText;
  public final TextView codeText;
  public final TextView friendText;
  public final TextView friendCodeText;
  public final TextView infoText;
  public final TextView mineText;
  public final TextView mineCodeText;
  
  
  
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.tv_info, 2);
    viewsWithIds.put(R.id.ll_mine, 3);
    viewsWithIds.put(R.id.rl_all, 4);
    viewsWithIds.put(R.id.esb_all, 5);
    viewsWithIds.put(R.id.tv_all, 6);
    viewsWithIds.put(R.id.rl_friend, 7);
    viewsWithIds.put(R.id.esb_friend, 8);
    viewsWithIds.put(R.id.tv_friend, 9);
    viewsWithIds.put(R.id.rl_mine, 10);
    viewsWithIds.put(R.id.esb_mine, 11);
    viewsWithIds.put(R.id.tv_mine, 12);
    viewsWithIds.put(R.id.ll_line2, 13);
    viewsWithIds.put(R.id.ll_code, 14);
    viewsWithIds.put(R.id.tv_code, 15);
    viewsWithIds.put(R.id.rl_all_code, 16);
    viewsWithIds.put(R.id.esb_all_code, 17);
    viewsWithIds.put(R.id.tv_all_code, 18);
    viewsWithIds.put(R.id.rl_friend_code, 19);
    viewsWithIds.put(R.id.esb_friend_code, 20);
    viewsWithIds.put(R.id.tv_friend_code, 21);
    viewsWithIds.put(R.id.rl_mine_code, 22);
    viewsWithIds.put(R.id.esb_mine_code, 23);
    viewsWithIds.put(R.id.tv_mine_code, 24);
  }
  
  public PrivacyLayoutBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Twenty-five slots, 0 to 24, matching the highest slot 24 in viewsWithIds; a new entry above
    // 24 would need this count raised.
    final Object[] bindings = mapBindings(bindingComponent, view, 25, includes, viewsWithIds);//绑定控件整个节点树,子node
    
    this.allSwitch = (EaseSwitchButton) bindings [5];                                    //allSwitch的node
    this.allCodeSwitch = (EaseSwitchButton) bindings [17];                          //allCodeSwitch的node
    this.friendSwitch = (EaseSwitchButton) bindings [8];                                //friendSwitch的node
    this.friendCodeSwitch = (EaseSwitchButton) bindings [20];                        //friendCodeSwitch的node
    this.mineSwitch = (EaseSwitchButton) bindings [11];                                  //mineSwitch的node
    this.mineCodeSwitch = (EaseSwitchButton) bindings [23];                            //mineCodeSwitch的node
    this.codeLayout = (LinearLayout) bindings [14];                                            //codeLayout的node
    this.line2Layout = (LinearLayout) bindings [13];                                          //line2Layout的node
    this.mineLayout = (LinearLayout) bindings [3];                                              //mineLayout的node
    this.rootLayout = (RelativeLayout) bindings [0];                                           //rootLayout的node
    // Clears the tag on the root, the one tag-found view in this layout.
    this.rootLayout.setTag(null);                                                                                   //tag key  默认值
    this.allLayout = (RelativeLayout) bindings [4];                                            //allLayout的node
    this.allCodeLayout = (RelativeLayout) bindings [16];                                  //allCodeLayout的node
    this.friendLayout = (RelativeLayout) bindings [7];                                      //friendLayout的node
    this.friendCodeLayout = (RelativeLayout) bindings [19];                            //friendCodeLayout的node
    this.mineRowLayout = (RelativeLayout) bindings [10];                                  //mineRowLayout的node
    this.mineCodeLayout = (RelativeLayout) bindings [22];                                //mineCodeLayout的node
    this.toolbar = (Toolbar) bindings [1];                                                            //toolbar的node
    this.allText = (TextView) bindings [6];                                                        //allText的node
    this.allCodeText = (TextView) bindings [18];                                                  //allCodeText的node
    this.codeText = (TextView) bindings [15];                                                    //codeText的node
    this.friendText = (TextView) bindings [9];                                                    //friendText的node
    this.friendCodeText = (TextView) bindings [21];                                            //friendCodeText的node
    this.infoText = (TextView) bindings [2];                                                     //infoText的node
    this.mineText = (TextView) bindings [12];                                                    //mineText的node
    this.mineCodeText = (TextView) bindings [24];                                              //mineCodeText的node
    
    setRootTag(view); //标签设置 绑定到顶部节点
    
    // Sets 0x2 and schedules a pass, although that pass has nothing to apply beyond clearing the
    // flags.
    invalidateAll(); //通知所有显示的数据改变
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variable feeding the views, 0x2 only keeps hasPendingBindings true until the next
      // pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() { // 是否有待执行的绑定
    synchronized(this) {
      // True from construction, and after each invalidateAll, until executeBindings runs;
      // setPrivacy never makes it true.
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
      // Only this id is accepted; other ids return false and leave the field unchanged. A value of
      // another type throws ClassCastException at the cast.
      case 549 :
        setPrivacy((OrderContract.View2) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
  
  public void setPrivacy(OrderContract.View2 Privacy) {
    // Stores the reference only: it sets no dirty bit, sends no notifyPropertyChanged and requests
    // no rebind, so no view is refreshed by this call.
    this.privacy = Privacy;
  }
  public OrderContract.View2 getPrivacy() {
    return privacy;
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
      // Reads and clears under one lock; nothing else follows because no view depends on a
      // variable.
      this.dirtyFlags = 0;
    }
    
  }
  public static PrivacyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot) {
    return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PrivacyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id and attaches the tree to root when
    // atRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_privacylayout, root, atRoot, bindingComponent);
  }
  public static PrivacyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PrivacyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then applies the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_privacylayout, null, false), bindingComponent);
  }
  
  public static PrivacyLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static PrivacyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any view whose tag is not exactly this string throws before construction, with the actual
    // tag, or null, in the message.
    if (!"layout/activity_privacylayout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PrivacyLayoutBinding(bindingComponent, view);
  }
  
}
