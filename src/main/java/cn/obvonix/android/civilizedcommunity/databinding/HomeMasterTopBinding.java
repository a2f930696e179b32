/*
 * Holds the views of the item_home_master_top row and keeps them in step with a MasterListTopPojo.
 * The setters and the pojo's own change notices set bits in dirtyFlags, and requestRebind
 * schedules executeBindings. That method copies and clears the bits, then rewrites only the
 * avatar, name, member-count and subscribe texts whose bits are set. A full invalidation, which
 * the constructor performs, also applies the fixed subscribe-view styling and attaches the two
 * click listeners. Clicks on the row and on the avatar reach _internalCallbackOnClick, which reads
 * the pojo and listener stored at click time and forwards them to the fragment; bind refuses any
 * view whose tag does not name this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;

/**
 * Implements the generated OnClickListener.Listener so both click listeners share one callback,
 * told apart by the source id each was built with.
 */
public class HomeMasterTopBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * Both are null because this layout has no included layouts and no views looked up by id, so
   * mapBindings locates every view through its binding tag.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout container;
  private final ImageView avatar;
  private final TextView name;
  private final TextView memberCount;
  /**
   * The current row data, read by executeBindings and, at click time, by the click callback. It
   * may be null, and then the texts fall back to null, false or 0.
   */
  private MasterListTopPojo pojo;
  private MasterListFragment listener;
  private Integer position;
  private final View.OnClickListener containerClickListener;
  private final View.OnClickListener avatarClickListener;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x80.
   */
  private long dirtyFlags = -1;
  /**
   * Public so callers can reach the subscribe widget and label directly, but executeBindings
   * writes both, so values set from outside can be replaced on a later rebind.
   */
  public final MasterSubscibeView subscribeView;
  public final TextView subscribeText;

  public HomeMasterTopBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    // The 1 is the number of observable local fields, here only the pojo at slot 0.
    super(bindingComponent, view, 1);
    // Returns the six views at the indices the casts below expect: 0 root, 1 avatar, 2 name, 3
    // subscribe widget, 4 subscribe label, 5 member count.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.subscribeView = (cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView) bindings[3];
    // Each setTag(null) clears the binding tag that mapBindings used to find the view.
    this.subscribeView.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.avatar = (android.widget.ImageView) bindings[1];
    this.avatar.setTag(null);
    this.name = (android.widget.TextView) bindings[2];
    this.name.setTag(null);
    this.memberCount = (android.widget.TextView) bindings[5];
    this.memberCount.setTag(null);
    this.subscribeText = (android.widget.TextView) bindings[4];
    this.subscribeText.setTag(null);
    // Tags the root with this binding so DataBindingUtil can later return the binding for the
    // view.
    setRootTag(view);
    // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick(int, View) switches on.
    this.containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    // Runs last, after every view field is assigned, because it schedules executeBindings, which
    // reads all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is part of every mask executeBindings() checks, so a rebind refreshes every view and reattaches the
      // click listeners.
      dirtyFlags = 0x80L;
    }
    // Schedules executeBindings instead of running it, so several setter calls before the next
    // frame merge into one pass that sees all their bits.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including 0x2, which changes no view.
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
        setPojo((MasterListTopPojo) variable);
        return true;
      }
      case BR.presenter: {
        setListener((MasterListFragment) variable);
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

  /**
   * Passing the same pojo again still sets 0x1, so every pojo-driven view is rewritten. Passing
   * null stops observing the old pojo, and the next pass shows the empty defaults.
   */
  public void setPojo(MasterListTopPojo pojo) {
    // Local field 0 is the slot that onFieldChange(int, Object, int) routes to markPojoDirty.
    updateRegistration(0, pojo);
    this.pojo = pojo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding itself, which is separate from observing the pojo.
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public MasterListTopPojo getPojo() {
    return pojo;
  }
  /**
   * Bit 0x2 is in none of executeBindings()'s masks, so a new listener redraws nothing. Clicks read
   * this.listener when they happen.
   */
  public void setListener(MasterListFragment listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public MasterListFragment getListener() {
    return listener;
  }
  /**
   * Sets no dirty bit and sends no notification, and executeBindings() never reads position.
   */
  public void setPosition(Integer position) {
    this.position = position;
  }
  public Integer getPosition() {
    return position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markPojoDirty((MasterListTopPojo) object, fieldId);
    }
    return false;
  }
  /**
   * Gives each pojo property its own bit so that only the matching view is redrawn. For example, a
   * subscribecount notice sets 0x40, which passes only the 0xc1 test in executeBindings, so just
   * the member-count text is rewritten. Property ids not listed here return false and trigger no
   * rebind.
   */
  private boolean markPojoDirty(MasterListTopPojo object, int fieldId) {
    // whole pojo
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    // avatar
    else if (fieldId == BR.avatar) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    // name
    else if (fieldId == BR.name) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    // issubscribe
    else if (fieldId == BR.issubscribe) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    // subscribecount
    else if (fieldId == BR.subscribecount) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, so a setter called while this runs sets fresh
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe = null;
    MasterListTopPojo pojo = this.pojo;
    java.lang.String membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts = null;
    java.lang.String pojoName = null;
    int pojoSubscribecount = 0;
    java.lang.String membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts1 = null;
    MasterListFragment listener = this.listener;
    java.lang.String pojoAvatar = null;
    boolean pojoIssubscribe = false;
    java.lang.String masterdetailpojoIssubscribeBindMasterdetailsubscibetextNotHasSubscibeBindMasterdetailsubscibetextHasSubscibe1 = null;
    java.lang.String membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe1 = null;

    // 0xf9 combines the pojo, avatar, name, issubscribe, subscribecount and invalidate bits, so a
    // pass with only the listener bit 0x2 skips every read.
    if ((dirtyFlags & 0xf9L) != 0) {
      // 0xa1 is pojo, issubscribe and invalidate, the inputs of the subscribe label.
      if ((dirtyFlags & 0xa1L) != 0) {
        if (pojo != null) {
          // read pojo.issubscribe
          pojoIssubscribe = pojo.issubscribe;
        }
        if((dirtyFlags & 0xa1L) != 0) {
          if(pojoIssubscribe) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
        // With no pojo, pojoIssubscribe stays false and the label gets the NotHasSubscibe string.
        if (pojoIssubscribe) {
            masterdetailpojoIssubscribeBindMasterdetailsubscibetextNotHasSubscibeBindMasterdetailsubscibetextHasSubscibe1 = this.subscribeText.getResources().getString(R.string.hasSubscibe);
        } else {
            masterdetailpojoIssubscribeBindMasterdetailsubscibetextNotHasSubscibeBindMasterdetailsubscibetextHasSubscibe1 = this.subscribeText.getResources().getString(R.string.NotHasSubscibe);
        }
      }if ((dirtyFlags & 0x89L) != 0) {
        if (pojo != null) {
          // read pojo.avatar
          pojoAvatar = pojo.avatar;
        }
      }if ((dirtyFlags & 0x91L) != 0) {
        if (pojo != null) {
          // read pojo.name
          pojoName = pojo.name;
        }
      }if ((dirtyFlags & 0xc1L) != 0) {
        if (pojo != null) {
          // read pojo.subscribecount
          pojoSubscribecount = pojo.subscribecount;
        }
        // The member-count text is built in three pieces: the count as digits, then the
        // membercounts string, then the NotHasSubscibe string. With subscribecount 12 it starts
        // with "12", and with no pojo the count stays 0, so it starts with "0".
        membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts = String.valueOf(pojoSubscribecount);
        membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts1 = this.memberCount.getResources().getString(R.string.membercounts);
        membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe = membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts + membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercounts1;
        membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe1 = this.memberCount.getResources().getString(R.string.NotHasSubscibe);
        membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe = membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe + membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe1;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {
      // These fixed values are applied only on a full invalidation: text size 11 and image
      // visibility 8, which is the value of View.GONE.
      MasterSubscibeView.bindSubscibeTextSize(this.subscribeView, 11);
      MasterSubscibeView.bindSubscibeImageVisibility(this.subscribeView, 8);
      // Attached only on a full invalidation, so the same two listener objects serve the binding's
      // whole life.
      this.container.setOnClickListener(this.containerClickListener);
      this.avatar.setOnClickListener(this.avatarClickListener);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      // Runs when the pojo bit, the avatar bit or a full invalidation is set. A null pojo passes a
      // null URL to the adapter.
      cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrl60Width(this.avatar, pojoAvatar);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      // A null pojo passes null as the name.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.name, pojoName);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, membercountpojoSubscribecountBindEaseChatRowTextResourcesGetStringMipmapMembercountsJavaLangStringBindMastersubscibetextNotHasSubscibe);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeText, masterdetailpojoIssubscribeBindMasterdetailsubscibetextNotHasSubscibeBindMasterdetailsubscibetextHasSubscibe1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId 1 is the row and 2 is the avatar; any other id does nothing. The pojo passed on may
    // be null, and with no listener the click is dropped.
    switch(sourceId) {
      case 1: {
        final cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo pojoHandlerOpenMasterDetailpojo = this.pojo;
        final cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment listener = this.listener;
        // listener (handler) != null
        final boolean listenerJavaLangObjectNull = listener != null;
        if(listenerJavaLangObjectNull) {
          listener.openMasterDetail(pojoHandlerOpenMasterDetailpojo);
        }
        break;
      }
      case 2: {
        final cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo pojoHandlerOpenMasterDetailFromListpojo = this.pojo;
        final cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment listener1 = this.listener;
        // listener (handler) != null
        final boolean listenerJavaLangObjectNull1 = listener1 != null;
        if(listenerJavaLangObjectNull1) {
          listener1.openMasterDetailFromList(pojoHandlerOpenMasterDetailFromListpojo);
        }
        break;
      }
    }
  }
  /**
   * Overloads without a component use DataBindingUtil's default component. The ones taking a
   * parent let DataBindingUtil inflate and bind in one step, and the others inflate with no parent
   * and go through bind, so the tag check applies.
   */
  public static HomeMasterTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HomeMasterTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_home_master_top, root, attachToRoot, bindingComponent);
  }
  public static HomeMasterTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HomeMasterTopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_home_master_top, null, false), bindingComponent);
  }
  public static HomeMasterTopBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HomeMasterTopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view not inflated from item_home_master_top fails here, including one with a null tag, and
    // the exception is thrown before any cast runs.
    if (!"layout/item_home_master_top_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HomeMasterTopBinding(bindingComponent, view);
  }
}
