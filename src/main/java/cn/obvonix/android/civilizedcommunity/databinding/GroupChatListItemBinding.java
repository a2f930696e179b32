/*
 * Holds direct references to the 21 id-bearing views of the group-chat list item: the row
 * containers, the avatar with its unread count, the room card and a nested RecyclerView. The
 * static inFlate and bind methods build an instance either from a fresh inflation or from an
 * inflated view whose root tag matches this layout. The constructor then pulls each view out of
 * the array filled by mapBindings. No variables are declared, so setVariable rejects every id and
 * executeBindings only clears the pending flag; all text, images and visibility are set by the
 * code holding the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class GroupChatListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
  /**
   * Gives each view id its slot. The 21 ids take slots 1 to 21, leaving slot 0 for the root, which
   * is why 22 is passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.rl_type, 2);
    sViewsWithIds.put(R.id.rl_avatar, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.unread_msg_number, 5);
    sViewsWithIds.put(R.id.ll_enter, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_members, 8);
    sViewsWithIds.put(R.id.iv_more, 9);
    sViewsWithIds.put(R.id.tv_join, 10);
    sViewsWithIds.put(R.id.ll_right, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
    sViewsWithIds.put(R.id.tv_isdistub, 13);
    sViewsWithIds.put(R.id.cd_room, 14);
    sViewsWithIds.put(R.id.ic_image, 15);
    sViewsWithIds.put(R.id.tv_room_title, 16);
    sViewsWithIds.put(R.id.tv_count, 17);
    sViewsWithIds.put(R.id.rp_count, 18);
    sViewsWithIds.put(R.id.tv_time2, 19);
    sViewsWithIds.put(R.id.tv_isdistub2, 20);
    sViewsWithIds.put(R.id.recylerview, 21);
  }
  // views
  private final LinearLayout rootLayout;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout avatarLayout;
  public final android.widget.RelativeLayout typeLayout;
  public final android.widget.RelativeLayout containerLayout;
  public final android.support.v7.widget.CardView roomCard;
  public final android.widget.ImageView roomIcon;
  public final android.widget.TextView countBadge;
  public final android.widget.TextView countText;
  public final android.widget.ImageView avatarImage;
  public final android.widget.ImageView distubIcon;
  public final android.widget.TextView joinText;
  public final android.widget.TextView membersText;
  public final android.widget.TextView nameText;
  public final android.widget.ImageButton moreButton;
  public final android.widget.LinearLayout enterLayout;
  public final android.widget.TextView roomTitleText;
  public final android.widget.LinearLayout rightLayout;
  public final android.widget.TextView timeText;
  public final android.widget.ImageView distubIcon2;
  public final android.widget.TextView timeText2;
  public final android.widget.TextView unreadText;

  /**
   * Begins with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;
  public GroupChatListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Each cast below must match the view class the layout places at that id, or construction
    // fails with a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sBindingComponent, sViewsWithIds);
    this.roomCard = (android.support.v7.widget.CardView) bindings[14];
    this.roomIcon = (android.widget.ImageView) bindings[15];
    this.avatarImage = (android.widget.ImageView) bindings[4];
    this.moreButton = (android.widget.ImageButton) bindings[9];
    this.enterLayout = (android.widget.LinearLayout) bindings[6];
    this.rightLayout = (android.widget.LinearLayout) bindings[11];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, so setRootTag can then associate the root with
    // this binding.
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[21];
    this.avatarLayout = (android.widget.RelativeLayout) bindings[3];
    this.typeLayout = (android.widget.RelativeLayout) bindings[2];
    // Slot 1 belongs to R.id.root and is stored as containerLayout, a different view from
    // rootLayout in slot 0.
    this.containerLayout = (android.widget.RelativeLayout) bindings[1];
    this.countBadge = (android.widget.TextView) bindings[18];
    this.countText = (android.widget.TextView) bindings[17];
    this.distubIcon = (android.widget.ImageView) bindings[13];
    this.distubIcon2 = (android.widget.ImageView) bindings[20];
    this.joinText = (android.widget.TextView) bindings[10];
    this.membersText = (android.widget.TextView) bindings[8];
    this.nameText = (android.widget.TextView) bindings[7];
    this.roomTitleText = (android.widget.TextView) bindings[16];
    this.timeText = (android.widget.TextView) bindings[12];
    this.timeText2 = (android.widget.TextView) bindings[19];
    this.unreadText = (android.widget.TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use, and requestRebind schedules a pass whose sole effect is to
        // reset it to zero.
        mDirtyFlags = 0x1L;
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
    // With no variables in this layout, every id is rejected, so a caller setting a variable by id
    // gets false back rather than an exception.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. The copy goes unused because no view here
    // is driven by a variable.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inFlate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding inFlate(
      LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates item_groupchat_list. Passing a parent with attachToRoot false gives the root the
    // parent's layout params without attaching it.
    return (cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding)DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_groupchat_list, root, attachToRoot, bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding inFlate(LayoutInflater inflater) {
    return inFlate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding inFlate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent-derived layout params are applied, then routes through
    // bind for the tag check.
    return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_groupchat_list, null, false), bindingComponent);
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root tagged for item_groupchat_list passes. A view from another layout throws, with
    // the tag it actually carried in the message.
    if (!"layout/item_groupchat_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding(bindingComponent, view);
  }
}
