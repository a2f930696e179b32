/*
 * Holds the four views of the activity_promote_type screen: the root LinearLayout, a toolbar, a
 * TabLayout and a ViewPager. There are no variables and no listeners, so setVariable rejects every
 * id and executeBindings only clears the flags. Callers reach the views through the public fields
 * after creating the binding with inflate or bind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class PromoteTypeBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;//绑定控件整个结构
  /**
   * Slots 1 to 3 come from ids; slot 0, the root, is found by tag and has its tag cleared in the
   * constructor.
   */
  private static final SparseIntArray viewsWithIds =new SparseIntArray();//绑定控件ID
  
  public final ViewPager container;
  /**
   * Only bit 0x1 is used, set by invalidateAll; the starting value -1L makes hasPendingBindings
   * true until the first pass.
   */
  private long dirtyFlags=-1L; //局部刷新标记
  
  private final LinearLayout rootLayout;
  public final TabLayout userTabLayout;
  public final Toolbar toolbar;
  
  
  
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.tablayout_user, 2);
    viewsWithIds.put(R.id.container, 3);
  }
  
  public PromoteTypeBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Four slots, 0 to 3, matching the highest mapped slot 3.
    final Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewsWithIds);//绑定控件整个节点树,子node
    
    this.container = (ViewPager) bindings [3];                                              //container的node
    this.rootLayout = (LinearLayout) bindings [0];                                         //rootLayout的node
    this.rootLayout.setTag(null);                                                                              //tag key  默认值
    this.userTabLayout = (TabLayout) bindings [2];                                       //userTabLayout的node
    this.toolbar = (Toolbar) bindings [1];                                                       //toolbar的node
    
    setRootTag(view); //标签设置 绑定到顶部节点
    
    // Sets 0x1 and schedules a pass that does nothing but clear it.
    invalidateAll(); //通知所有显示的数据改变
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit, since this binding has no variables that would need bits of their
      // own.
      dirtyFlags = 0x1L;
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
    // No variables are declared, so every id returns false and nothing is stored.
    return false;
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
    
  }
  public static PromoteTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot) {
    return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PromoteTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean atRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for this layout id and attaches the tree to root when
    // atRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_promote_type, root, atRoot, bindingComponent);
  }
  public static PromoteTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PromoteTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then applies the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_promote_type, null, false), bindingComponent);
  }
  
  public static PromoteTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static PromoteTypeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any view whose tag is not exactly this string throws before construction, with the actual
    // tag, or null, in the message.
    if (!"layout/activity_promote_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PromoteTypeBinding(bindingComponent, view);
  }
  
}
