/*
 * Binds one group row of item_cmnty_more_group to a CmntyGroupPojo and refreshes only the views
 * whose inputs changed: the avatar, name, member count and join button. Setters and observed
 * property changes set bits in one long mask and request a rebind. executeBindings takes and
 * clears that mask under the lock, then writes each view whose mask overlaps it. Two click
 * listeners, built once in the constructor, forward row clicks and join clicks to the
 * CmntyGroupFragment in listener. They read group, position and listener when the click happens,
 * so changing those needs no view refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyGroupFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CmntyMoreGroupBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so each bound view here is located through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatar;
    private final LinearLayout container;
    private final TextView joinText;
    public final TextView memberCount;
    public final TextView groupName;
    // variables
    private CmntyGroupPojo group;
    /**
     * Boxed and possibly null; only the row click handler reads it.
     */
    private Integer position;
    private CmntyGroupFragment listener;
    // listeners
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener joinTextClickListener;

    // runtime
    private long dirtyFlags = -1L;

    public CmntyMoreGroupBinding2(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, slot 0, which setGroup fills through
        // updateRegistration so property changes on the group reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the five tagged views into an array by their tag index: 0 root container, 1
        // avatar, 2 group name, 3 member count, 4 join text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        // The binding tag is only needed to locate the view, so each stored view has it cleared.
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.joinText = (TextView) bindings[4];
        this.joinText.setTag(null);
        this.memberCount = (TextView) bindings[3];
        this.memberCount.setTag(null);
        this.groupName = (TextView) bindings[2];
        this.groupName.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        joinTextClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The mask starts with every bit set and is narrowed here to 0x80, so the first
        // executeBindings fills every view and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask: 0x80 is in every view mask tested in executeBindings, so
     * this one bit forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings consumes the mask, and again after any setter
     * or observed property change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes layout variable ids to typed setters: itemData must be a CmntyGroupPojo, presenter a
     * CmntyGroupFragment and itemPosition an Integer, or the cast throws ClassCastException.
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setGroup((CmntyGroupPojo) variable);
                break;
            case BR.presenter:
                setListener((CmntyGroupFragment) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new group on observer slot 0 before storing it, so later property changes on
     * that object arrive at onChangeGroup. Bit 0x1 is part of every view mask, so a new group
     * refreshes all four bound views.
     */
    public void setGroup(CmntyGroupPojo Group) {
        updateRegistration(0, Group);
        this.group = Group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyGroupPojo getGroup() {
        return group;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but 0x2 is in no view mask, so no view changes; both
     * click handlers read listener directly when they fire.
     */
    public void setListener(CmntyGroupFragment Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyGroupFragment getListener() {
        return listener;
    }

    /**
     * Like setListener, bit 0x4 drives no view; position is read only by the row click handler.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Only slot 0 is registered, so any other slot returns false; returning true tells the caller
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((CmntyGroupPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each group property to its own bit so only the matching view refreshes. For example,
     * BR.groupname sets 0x10, and of the masks in executeBindings only 0x91 contains it, so only
     * groupName is rewritten. BR._all sets 0x1 and refreshes everything; unknown ids return false
     * and schedule nothing.
     */
    private boolean onChangeGroup(CmntyGroupPojo Group, int fieldId) {
        // whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        if (fieldId == BR.avatar) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // groupname
        else if (fieldId == BR.groupname) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // member
        else if (fieldId == BR.member) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // isjoin
        else if (fieldId == BR.isjoin) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock, so bits set while the views are being
        // written stay pending for another pass; the fields are copied to locals for the same
        // reason.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo group = this.group;
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyGroupFragment listener = this.listener;
        java.lang.String draweeViewAvatarAndroidGroupUrl = null;
        java.lang.String groupGroupname = null;
        java.lang.Integer position = this.position;
        int groupIsjoinTextViewAndroidColorGrayJoinTextGetResource = 0;
        java.lang.String groupIsjoinJoinText = null;
        java.lang.String textViewJavaLangStringMemberGroupgetResou = null;

        // 0xf9 is the union of the value masks below (0x1, 0x8, 0x10, 0x20, 0x40, 0x80). A change
        // that only sets 0x2 or 0x4 reads no field of group.
        if ((dirtyFlags & 0xf9L) != 0) {
            // 0xc1 covers a new group, an isjoin change or a full invalidation; a null group
            // counts as not joined.
            if ((dirtyFlags & 0xc1L) != 0) {
                boolean groupIsjoin = false;
                if (group != null) {
                    // read group.isjoin
                    groupIsjoin = group.isjoin;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (groupIsjoin) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Joined groups get gray_7F text reading has_join; others get white text reading
                // join. Both values are resolved through joinText's resources.
                groupIsjoinTextViewAndroidColorGrayJoinTextGetResource = groupIsjoin ? getColorFromResource(joinText, R.color.gray_7F) : getColorFromResource(joinText, R.color.white);
                groupIsjoinJoinText = groupIsjoin ? joinText.getResources().getString(R.string.has_join) : joinText.getResources().getString(R.string.join);
            }
            // With a null group these strings stay null, and the avatar and name adapters receive
            // null.
            if ((dirtyFlags & 0x89L) != 0 && group != null) {
                    // read group.avatar
                    draweeViewAvatarAndroidGroupUrl = group.avatar;
            }
            if ((dirtyFlags & 0x91L) != 0 && group != null) {
                    // read group.groupname
                    groupGroupname = group.groupname;
            }
            // The count is placed before the membercounts string. For example, member 12 gives
            // "12" followed by that text, and a null group gives 0 followed by it.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read group.member
                    textViewJavaLangStringMemberGroupgetResou = (group != null ? group.member : 0) + memberCount.getResources().getString(R.string.membercounts);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Runs on 0x1, 0x8 or 0x80, passing the URL to DataBindingAdapters.bindGroupRound even
            // when it is null.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindGroupRound(this.avatar, draweeViewAvatarAndroidGroupUrl);
        }
        // Only a full invalidation attaches the listeners; they are final and never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            this.joinText.setOnClickListener(joinTextClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.joinText, groupIsjoinJoinText);
            this.joinText.setTextColor(groupIsjoinTextViewAndroidColorGrayJoinTextGetResource);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs after the text and color set just above, so whatever bindMoreGroupText writes
            // to joinText is applied last. It receives the whole group, possibly null, and reruns
            // on 0x1 or 0x80 but not on an isjoin change alone.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindMoreGroupText(this.joinText, group);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.memberCount, textViewJavaLangStringMemberGroupgetResou);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.groupName, groupGroupname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Branch 1 serves the row container and branch 2 the join text. Each copies the fields
        // into locals so one click sees one consistent set, and a null listener makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo listenerGroup1 = group;
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyGroupFragment listener1 = listener;
                java.lang.Integer position1 = position;

                // listener != null
                boolean listenerNotNull = (listener1) != (null);
                // position1.intValue() unboxes, so position must be set before the row is clicked
                // or a NullPointerException is thrown; the group passed may be null.
                if (listenerNotNull) {
                    // listener.onItemClick(position, group)
                    listener1.onItemClick(position1.intValue(), listenerGroup1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo listenerGroup2 = group;
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyGroupFragment listener2 = listener;

                // listener != null
                boolean listenerNotNull = (listener2) != (null);
                // Join clicks pass only the group, which is null if none was set.
                if (listenerNotNull) {
                    // listener.onJoinClick(group)
                    listener2.onJoinClick(listenerGroup2);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default component.
     */
    public static CmntyMoreGroupBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates the layout, honours attachToRoot and creates
     * this binding.
     */
    public static CmntyMoreGroupBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_more_group, root, attachToRoot, bindingComponent);
    }
    public static CmntyMoreGroupBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then sends the view through the tag check in
     * bind.
     */
    public static CmntyMoreGroupBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_more_group, null, false), bindingComponent);
    }
    public static CmntyMoreGroupBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag. Any other view, including one from a different
     * layout, fails with a RuntimeException that names the tag it had.
     */
    public static CmntyMoreGroupBinding2 bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cmnty_more_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyMoreGroupBinding2(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): group.avatar
        flag 4 (0x10L): group.groupname
        flag 5 (0x20L): group.member
        flag 6 (0x40L): group.isjoin
        flag 7 (0x80L): null
        flag 8 (0x100L): group.isjoin false
        flag 9 (0x200L): group.isjoin true
        flag 10 (0x400L): group.isjoin false
        flag 11 (0x800L): group.isjoin true
    flag mapping end*/
}
