/*
 * Binds one group-notification row to a GroupNotifyPojo, with a GroupNotifyAct and an Integer
 * position supplied for click handling. Setting the pojo registers it in observable slot 0. When
 * one of its properties changes, onFieldChange and markDirty set the matching bit in mDirtyFlags
 * and a rebind follows. executeBindings reads the pojo once and rewrites only the views whose bit
 * is set: avatar, author, role badge text and background, time, content and read-icon visibility.
 * Card clicks reach _internalCallbackOnClick, which forwards the pojo and position to the
 * activity's onNotifyClick when an activity has been set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

public class GroupNotifyItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
  /**
   * Only the nine-grid layout is found by id, in slot 8. Slots 0 to 7 are found by their binding
   * tags, which is why those views have their tags cleared below.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_nine_grid, 8);
  }
  // views
  private final LinearLayout rootLayout;
  private final CardView cardView;
  private final ImageView avatarView;
  private final TextView authorView;
  private final TextView roleText;
  private final TextView timeView;
  private final TextView contentView;
  public final NineGridChildLayout nineGridLayout;
  public final ImageView readStatusIcon;
  // variables
  private GroupNotifyPojo notifyPojo;
  private GroupNotifyAct groupNotifyAct;
  private Integer position;
  /**
   * A single listener with source id 1 is created in the constructor and attached to the card
   * during a full binding pass. Its clicks come back through _internalCallbackOnClick.
   */
  private final View.OnClickListener clickListener;
  /**
   * Bit layout: 0x1 means the pojo was replaced or all of it changed, 0x2 the act, and 0x4 the
   * position. 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 stand for avatar, author, gidnfy, time,
   * content and isread, and 0x200 for full invalidation. Bits from 0x400 up are set only inside
   * executeBindings, to record which branch of a conditional was taken.
   */
  private long mDirtyFlags = -1L;
  public GroupNotifyItemBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument reserves one observable slot, which updateRegistration(0, ...) uses for
    // the pojo.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sBindingComponent, sViewsWithIds);
    this.nineGridLayout = (NineGridChildLayout) bindings[8];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.avatarView = (ImageView) bindings[2];
    this.avatarView.setTag(null);
    this.authorView = (TextView) bindings[3];
    this.authorView.setTag(null);
    this.roleText = (TextView) bindings[4];
    this.roleText.setTag(null);
    this.timeView = (TextView) bindings[5];
    this.timeView.setTag(null);
    this.contentView = (TextView) bindings[6];
    this.contentView.setTag(null);
    this.readStatusIcon = (ImageView) bindings[7];
    this.readStatusIcon.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every view's mask. A full invalidation therefore rewrites all views and
        // is also the only path that attaches the click listener.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch(variableId) {
        // Ids 403, 12 and 406 select the pojo, the activity and the position. Any other id leaves
        // the binding unchanged and returns false.
        case 403 :
            setNotifyPojo((GroupNotifyPojo) variable);
            break;
        case 12 :
            setGroupNotifyAct((GroupNotifyAct) variable);
            break;
        case 406 :
            setPosition((Integer) variable);
            break;
        default :
            variableSet = false;
            break;
        }
    return variableSet;
  }

  public void setNotifyPojo(GroupNotifyPojo NotifyPojo) {
    // Registers the new pojo in slot 0, replacing whatever was registered there, so its property
    // changes reach onFieldChange.
    updateRegistration(0, NotifyPojo);
    this.notifyPojo = NotifyPojo;
    synchronized(this) {
      // 0x1 is in every pojo-dependent mask, so replacing the pojo rewrites every view except the
      // card listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pojo);
    super.requestRebind();
  }
  public GroupNotifyPojo getNotifyPojo() {
    return notifyPojo;
  }
  /**
   * The activity and position are read only at click time. Their bits 0x2 and 0x4 lie in no view
   * mask, so changing them rewrites nothing.
   */
  public void setGroupNotifyAct(GroupNotifyAct GroupNotifyAct) {
    this.groupNotifyAct = GroupNotifyAct;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.act);
    super.requestRebind();
  }
  public GroupNotifyAct getGroupNotifyAct() {
    return groupNotifyAct;
  }
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public Integer getPosition() {
    return position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed. Any other local field id is ignored and reports no change.
    switch (localFieldId) {
        case 0 :
            return markDirty((GroupNotifyPojo) object, fieldId);
    }
    return false;
  }
  // marks the views bound to the changed property of the pojo for rebinding
  private boolean markDirty(GroupNotifyPojo object, int fieldId) {
    // Each property id maps to one bit. For example, id 51 sets 0x10, which lies only in the
    // author mask 0x211, so the next pass rewrites just the author text. Id 0 stands for all
    // properties and sets 0x1, and unknown ids return false.
    switch (fieldId) {
        case 133 : {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        case 53 : {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        case 299 : {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        case 51 : {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        case 503 : {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        case 206 : {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        case 0 : {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock lets changes made during this pass set bits for the
        // next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the field once into a local, so every view in this pass sees the same pojo even if the
    // setter runs meanwhile.
    GroupNotifyPojo notifyPojo = this.notifyPojo;
    int gidnfy = 0;
    boolean gidnfyViewVISIBLEViewGONE = false;
    String authorString = null;
    String contentString = null;
    String timeString = null;
    String avatarString = null;
    Drawable roleTextBackgroundColorTextRed = null;

    int readStatusIconViewVISIBLEViewGONE1 = 0;
    String gowerGidnfyStringAdminString = null;
    String roleTextAndroidStringSystemadmin = null;

    // 0x3f9 is the union of every pojo-dependent mask. When only the act or position bit is set,
    // the whole block is skipped.
    if ((dirtyFlags & 0x3f9L) != 0) {
        if ((dirtyFlags & 0x221L) != 0) {
            // A null pojo counts as gidnfy 0, so the badge then shows the system-admin text on the
            // golden background.
            gidnfy = notifyPojo != null ? notifyPojo.gidnfy : 0;
            // gidnfy 0 is shown as the system administrator
            gidnfyViewVISIBLEViewGONE = gidnfy == 0;
            if ((dirtyFlags & 0x221L) != 0) {
                if(gidnfyViewVISIBLEViewGONE) {
                        // These branch bits record which role string is needed. Only 0x10000, set
                        // for a nonzero gidnfy, causes the gower or admin string to be looked up
                        // below.
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
            }
            // gidnfy 0 selects the golden background, and any other value selects the red one.
            roleTextBackgroundColorTextRed = gidnfyViewVISIBLEViewGONE ? getDrawableFromResource(roleText, R.drawable.shape_text_golden_shadow) : getDrawableFromResource(roleText, R.drawable.shape_text_red_shadow_normal);
        }
        if ((dirtyFlags & 0x281L) != 0 && notifyPojo != null) {
                contentString = notifyPojo.content;
        }
        if ((dirtyFlags & 0x211L) != 0 && notifyPojo != null) {
                authorString = notifyPojo.author;
        }
        if ((dirtyFlags & 0x241L) != 0 && notifyPojo != null) {
                timeString = notifyPojo.time;
        }
        if ((dirtyFlags & 0x209L) != 0 && notifyPojo != null) {
                avatarString = notifyPojo.avatar;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null pojo is treated as unread, so the icon is shown.
            final boolean isReadIsread = notifyPojo != null ? notifyPojo.isread : false;
            if((dirtyFlags & 0x301L) != 0) {
                if(isReadIsread) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Read items hide the icon with GONE, which also removes its space from the layout,
            // while unread ones show it.
            readStatusIconViewVISIBLEViewGONE1 = ((isReadIsread)) ? (View.GONE) : (View.VISIBLE);
        }
    }
    if ((dirtyFlags & 0x10000L) != 0) {
        // Worked case: gidnfy 1 gives the gower string, while 2 or any other nonzero value gives
        // admin. gidnfy 0 never gets here, because 0x10000 is set only for nonzero values.
        final boolean isGowerGidnfy = gidnfy == 1;
        if((dirtyFlags & 0x10000L) != 0) {
            if(isGowerGidnfy) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        gowerGidnfyStringAdminString = isGowerGidnfy ? roleText.getResources().getString(R.string.gower) : roleText.getResources().getString(R.string.admin);
    }
    // Picks the final role text: systemadmin for gidnfy 0, otherwise the gower or admin string
    // chosen above. It must run after that block, which fills gowerGidnfyStringAdminString.
    if ((dirtyFlags & 0x221L) != 0) {
        if(gidnfyViewVISIBLEViewGONE) {
                roleTextAndroidStringSystemadmin = roleText.getResources().getString(R.string.systemadmin);
        }
        else {
                roleTextAndroidStringSystemadmin = gowerGidnfyStringAdminString;
        }
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // Only a full invalidation carries 0x200, so the listener is attached then and later pojo
        // updates leave it in place.
        this.cardView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        // The avatar string goes through the app's own adapter rather than a plain setter, and a
        // null pojo passes null.
        DataBindingAdapters.bindAvatar(this.avatarView, avatarString);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        TextViewBindingAdapter.setText(this.authorView, authorString);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        ViewBindingAdapter.setBackground(this.roleText, roleTextBackgroundColorTextRed);
        TextViewBindingAdapter.setText(this.roleText, roleTextAndroidStringSystemadmin);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        DataBindingAdapters.bindYmdHmString(this.timeView, timeString);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.contentView, contentString);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        this.readStatusIcon.setVisibility(readStatusIconViewVISIBLEViewGONE1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_1) {
    // Reads all three fields at click time, so a click uses the latest activity, position and pojo
    // set on the binding.
    GroupNotifyAct groupNotifyAct = this.groupNotifyAct;
    Integer position = this.position;
    GroupNotifyPojo notifyPojo = this.notifyPojo;
    boolean groupNotifyActJavaLangObjectNull = false;
    groupNotifyActJavaLangObjectNull = (groupNotifyAct) != (null);
    // Without an activity the click is dropped. The position is unboxed here, so it must have been
    // set before the row is clicked.
    if (groupNotifyActJavaLangObjectNull) {

        groupNotifyAct.onNotifyClick(notifyPojo, position.intValue());
    }
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inFlate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding)DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_group_notify, root, attachToRoot, bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding inFlate(LayoutInflater inflater) {
    return inFlate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding inFlate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_group_notify, null, false), bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root carrying the item_group_notify layout tag is accepted; anything else throws with
    // the tag found.
    if (!"layout/item_group_notify_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyItemBinding(bindingComponent, view);
  }
}
