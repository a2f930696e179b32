/*
 * Binds one group record to an owner-group list row and forwards row clicks to an item listener.
 * It sets the avatar, the group name, a people label built from the member count, and a
 * do-not-disturb icon. Setters and field-change callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and redoes only the views whose masks
 * match. The views found by the ids tv1, tv_count, rp_count and tv_time2 are exposed as public
 * fields, but nothing here writes to them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemCmntyHomeOwnerGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * These four ids map to slots 5 to 8; their views are found by id, keep their tags, and
     * executeBindings never touches them.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv1, 5);
        viewsWithIds.put(R.id.tv_count, 6);
        viewsWithIds.put(R.id.rp_count, 7);
        viewsWithIds.put(R.id.tv_time2, 8);
    }
    // views
    public final ImageView avatar;
    private final RelativeLayout container;
    private final TextView peopleText;
    public final TextView rpCountText;
    public final TextView labelText;
    public final TextView countText;
    public final ImageView disturbIcon;
    public final TextView nameText;
    public final TextView timeText;
    // variables
    private CmntyGroupPojo group;
    private ItemClickListener listener;
    private Integer position;
    // listeners
    private final View.OnClickListener onClickListener;

    /**
     * Pending-update bits: 0x1 group object, 0x2 listener, 0x4 position, 0x8 groupname, 0x10
     * member, 0x20 isdistb, 0x40 full refresh; 0x80 to 0x400 are only set on the local copy in
     * executeBindings. Methods access it under the object's lock.
     */
    private long dirtyFlags = -1L;

    public ItemCmntyHomeOwnerGroupBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local: the group, registered as slot 0 in setGroup.
        super(bindingComponent, root, 1);
        // Gathers nine views into slots 0 to 8; slots 1 to 4 and the root are found by binding tag
        // and then have that tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.peopleText = (TextView) bindings[3];
        this.peopleText.setTag(null);
        this.rpCountText = (TextView) bindings[7];
        this.labelText = (TextView) bindings[5];
        this.countText = (TextView) bindings[6];
        this.disturbIcon = (ImageView) bindings[4];
        this.disturbIcon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every section mask and is the only bit that attaches the click
                // listener.
                dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setGroup((CmntyGroupPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(CmntyGroupPojo Group) {
        // Registers the group as observed local 0 so its field changes reach onFieldChange.
        updateRegistration(0, Group);
        this.group = Group;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyGroupPojo getGroup() {
        return group;
    }
    public void setListener(ItemClickListener Listener) {
        // Raises 0x2, which no view section reads; the click callback picks up the new listener
        // when it fires.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        // Position is also read only at click time, so 0x4 changes no view.
        this.position = Position;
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
                return onGroupFieldChange((CmntyGroupPojo) object, fieldId);
        }
        return false;
    }
    private boolean onGroupFieldChange(CmntyGroupPojo Group, int fieldId) {
        // Only name, member and isdistb have bits here. A change to any other property, such as
        // gtype or isjoin, returns false and triggers no rebind. BR._all falls back to 0x1.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.groupname: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.isdistb: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.member: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot-and-clear under the lock, so changes made during this pass schedule another
            // pass.
            this.dirtyFlags = 0;
        }
        CmntyGroupPojo group = this.group;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        int peopleVisibility = 0;
        String peopleTextValue = null;
        String groupgroupnameString;
        int disturbVisibility;

        // 0x79 covers every group bit and the refresh bit; listener or position changes alone
        // leave all values at their defaults and skip every setter below.
        if ((dirtyFlags & 0x79L) != 0) {
            // The name stays null when there is no group or when neither the name, group nor
            // refresh bit is set.
            if ((dirtyFlags & 0x49L) != 0 && group != null) {
                groupgroupnameString = group.groupname;
            } else {
                groupgroupnameString = null;
            }
            // Worked cases: member 12 gives "12" + membercounts + home_owner_group_people and
            // VISIBLE. Member -1 still builds the text but sets GONE. A null group uses member 0
            // and stays visible.
            if ((dirtyFlags & 0x51L) != 0) {
                int member;
                if (group != null) {
                    member = group.member;
                } else {
                    member = 0;
                }
                // a negative member count hides the people label
                boolean hidePeople = member < 0;
                String memberCount = member + peopleText.getResources().getString(R.string.membercounts);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (hidePeople) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                peopleVisibility = hidePeople ? View.GONE : View.VISIBLE;
                peopleTextValue = memberCount + peopleText.getResources().getString(R.string.home_owner_group_people);
            } else {
                peopleVisibility = 0;
                peopleTextValue = null;
            }
            // Here isdistb true hides the icon; a null group counts as false, so the icon shows.
            if ((dirtyFlags & 0x61L) != 0) {
                boolean isdistb;
                if (group != null) {
                    isdistb = group.isdistb;
                } else {
                    isdistb = false;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (isdistb) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                disturbVisibility = isdistb ? View.GONE : View.VISIBLE;
            } else {
                disturbVisibility = 0;
            }
        } else {
            disturbVisibility = 0;
            groupgroupnameString = null;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // Redone for a new group object or a full refresh; individual field changes leave the
            // avatar alone.
            DataBindingAdapters.setGroupAvatar(this.avatar, group);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached once on a full refresh; the listener object never changes afterwards.
            this.container.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.peopleText.setVisibility(peopleVisibility);
            TextViewBindingAdapter.setText(this.peopleText, peopleTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.disturbIcon.setVisibility(disturbVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, groupgroupnameString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current fields when the row is tapped; nothing happens without a listener, and
        // an unset position arrives as null.
        CmntyGroupPojo group = this.group;
        ItemClickListener listener = this.listener;
        Integer position = this.position;

        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, group);
        }
    }
    public static ItemCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_home_owner_group, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_cmnty_home_owner_group, null, false), bindingComponent);
    }
    public static ItemCmntyHomeOwnerGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOwnerGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's first variant, including an untagged one, throws.
        if (!"layout/item_cmnty_home_owner_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyHomeOwnerGroupBinding(bindingComponent, view);
    }
}
