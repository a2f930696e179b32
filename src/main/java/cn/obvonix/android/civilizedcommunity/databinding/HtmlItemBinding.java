/*
 * Shows one JsoupPojo in an item_html row: its title and content go into two text views, and its
 * image list goes to the bindHtmlImage adapter on the image view. The pojo is observed at local
 * slot 0, but only a whole-object change notice marks it dirty. Setters and that notice set bits,
 * and executeBindings copies and clears them, rereading all three pojo values together when the
 * pojo bit or a full invalidation is set. The root's click listener is attached on a full
 * invalidation and calls onHtmlItemClick on the listener with the position and pojo stored at
 * click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.EaseChatRowText;

public class HtmlItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final RelativeLayout container;
  private JsoupPojo pojo;
  private EaseChatRowText listener;
  private Integer position;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 pojo, 0x2 listener, 0x4 position, 0x8 full invalidation.
   */
  private long dirtyFlags = -1;
  public final TextView adTypeText;
  public final ImageView image;
  public final LinearLayout content;
  public final TextView titleText;
  public final TextView contentText;

  public HtmlItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    // The 1 is one observable local field, the pojo at slot 0.
    super(bindingComponent, view, 1);
    // Six views. adTypeText (5) and content (4) are found by id and are not written by executeBindings().
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.adTypeText = (android.widget.TextView) bindings[5];
    this.container = (android.widget.RelativeLayout) bindings[0];
    // The views at indices 0 to 3 were found through binding tags, which these setTag(null) calls
    // clear.
    this.container.setTag(null);
    this.image = (android.widget.ImageView) bindings[2];
    this.image.setTag(null);
    this.content = (android.widget.LinearLayout) bindings[4];
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.contentText = (android.widget.TextView) bindings[3];
    this.contentText.setTag(null);
    setRootTag(view);
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both the 0x8 and 0x9 tests in executeBindings, so the first pass attaches
      // the click listener and fills the image, title and content.
      dirtyFlags = 0x8L;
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
      case BR.itemData: {
        setPojo((JsoupPojo) variable);
        return true;
      }
      case BR.presenter: {
        setListener((EaseChatRowText) variable);
        return true;
      }
      case BR.itemPosition: {
        setPosition((Integer) variable);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  public void setPojo(JsoupPojo pojo) {
    // Moves change observation from the previous pojo to this one, so onFieldChange receives its
    // notices as local field 0.
    updateRegistration(0, pojo);
    this.pojo = pojo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public JsoupPojo getPojo() {
    return pojo;
  }
  /**
   * 0x2 passes the outer 0xb test but fails the inner 0x9 test, so a new listener rewrites no
   * view, and the click reads the listener when it happens.
   */
  public void setListener(EaseChatRowText listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public EaseChatRowText getListener() {
    return listener;
  }
  /**
   * 0x4 is in none of executeBindings' masks, so the position matters only to the click.
   */
  public void setPosition(Integer position) {
    this.position = position;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  public Integer getPosition() {
    return position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markPojoDirty((JsoupPojo) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all counts. A notice for a single property id returns false, and the views stay as
   * they are until a whole-object notice or a new setPojo.
   */
  private boolean markPojoDirty(JsoupPojo object, int fieldId) {
    // whole pojo
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, so bits set while this runs start the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<java.lang.String> pojoImgs = null;
    java.lang.String pojoContent = null;
    java.lang.String pojoTitle = null;
    cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo pojo = this.pojo;
    cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.EaseChatRowText listener = this.listener;
    java.lang.Integer position = this.position;

    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        // With no pojo, all three values stay null and null is passed for the image list, title
        // and content.
        if (pojo != null) {
          // read pojo.imgs
          pojoImgs = pojo.imgs;
        }
        if (pojo != null) {
          // read pojo.content
          pojoContent = pojo.content;
        }
        if (pojo != null) {
          // read pojo.title
          pojoTitle = pojo.title;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full invalidation, so the one listener object serves the binding's
      // whole life.
      this.container.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The three writes share the 0x9 test, so a pojo change always rewrites the image, title and
      // content together.
      cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindHtmlImage(this.image, pojoImgs);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pojoTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, pojoContent);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // item (localFieldSet)
    final cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo pojo = this.pojo;
    // listener (localFieldSet)
    final cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.EaseChatRowText listener = this.listener;
    // position (localFieldSet)
    final java.lang.Integer position = this.position;
    // listener (localFieldSet) != null
    final boolean listenerJavaLangObjectNull = listener != null;
    // Nothing happens without a listener. The position passed on is null if setPosition was never
    // called.
    if(listenerJavaLangObjectNull) {
      listener.onHtmlItemClick(position, pojo);
    }
  }
  /**
   * The overloads with a parent let DataBindingUtil inflate and bind together, and those without
   * one inflate with no parent and go through bind's tag check.
   */
  public static HtmlItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HtmlItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_html, root, attachToRoot, bindingComponent);
  }
  public static HtmlItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HtmlItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_html, null, false), bindingComponent);
  }
  public static HtmlItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HtmlItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws when the view was not inflated from item_html, including when its tag is null.
    if (!"layout/item_html_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HtmlItemBinding(bindingComponent, view);
  }
  static {
    sIncludes = null;
    // Indices 4 and 5 must match the constructor's casts of content and adTypeText. If they drift
    // apart, the wrong view is cast or a ClassCastException is thrown.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.ad_type, 5);
  }
}
