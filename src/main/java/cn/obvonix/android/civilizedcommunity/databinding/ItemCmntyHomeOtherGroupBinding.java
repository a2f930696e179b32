/*
 * Binds one group record to a list row: it fills the avatar, a status label, a do-not-disturb icon
 * and an info line, and forwards row clicks to an item listener. The status label's text,
 * background and visibility follow the join flag and group type. The info line is the name plus
 * the member count. Setters and field-change callbacks only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * of input bits matches. Clicks read the current group, position and listener when they happen,
 * not the values from the last bind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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

/**
 * Implements the generated click callback, so the one row listener built in the constructor calls
 * back into _internalCallbackOnClick with source id 1.
 */
public class ItemCmntyHomeOtherGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by resource id instead of a binding tag; tv_time goes to slot 5 of the bindings
     * array, so timeText keeps its tag and executeBindings never writes it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    public final ImageView avatar;
    private final RelativeLayout container;
    private final TextView statusText;
    private final ImageView disturbIcon;
    public final TextView timeText;
    public final TextView infoText;
    // variables
    private CmntyGroupPojo group;
    private ItemClickListener listener;
    private Integer position;
    // listeners
    private final View.OnClickListener onClickListener;

    /**
     * Pending-update bits: 0x1 group object, 0x2 listener, 0x4 position, 0x8 groupname, 0x10
     * member, 0x20 gtype, 0x40 isjoin, 0x80 isdistb, 0x100 full refresh; bits from 0x200 up are
     * only set on the local copy inside executeBindings to record which branch a value took.
     * Methods read and write it under the object's lock.
     */
    private long dirtyFlags = -1L;

    public ItemCmntyHomeOtherGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed locals; slot 0 is the group registered in setGroup.
        super(bindingComponent, root, 1);
        // Collects the six views into an array indexed 0 to 5: tagged views by their binding tag,
        // timeText through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.avatar = (ImageView) bindings[1];
        // Binding tags are cleared once a view is mapped; the same is done for each tagged view
        // below.
        this.avatar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.disturbIcon = (ImageView) bindings[4];
        this.disturbIcon.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.infoText = (TextView) bindings[2];
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view, including the container's
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every section mask in executeBindings includes it,
                // and it is the only bit that attaches the click listener.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 and 0x4, which change no view.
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
        // Registers the group as observed local 0, so its property-change notifications reach
        // onFieldChange.
        updateRegistration(0, Group);
        this.group = Group;
        synchronized(this) {
            // 0x1 redoes every group-dependent section at once, since each mask in executeBindings
            // contains it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyGroupPojo getGroup() {
        return group;
    }
    public void setListener(ItemClickListener Listener) {
        // Only 0x2 is raised and no view section tests it, because the click callback reads
        // listener at click time.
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
        // Like the listener, position feeds only the click callback, so 0x4 updates no view.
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
        // Only local 0, the group, is observed; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onGroupFieldChange((CmntyGroupPojo) object, fieldId);
        }
        return false;
    }
    private boolean onGroupFieldChange(CmntyGroupPojo Group, int fieldId) {
        // Maps each changed property to its own bit so only the views that read it are redone. For
        // example, a groupname change sets 0x8, which only the 0x119 info-text mask picks up.
        // BR._all falls back to 0x1, and an unlisted property returns false.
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
            case BR.gtype: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.isdistb: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.isjoin: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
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
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass raises new bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String infoTextValue = null;
        CmntyGroupPojo group = this.group;
        ItemClickListener listener = this.listener;
        int infoTextColor = 0;
        Integer position = this.position;
        String statusTextValue;
        boolean isType1;
        int statusTextColor;
        int disturbVisibility;
        int gtype;

        // 0x1f9 is every group bit plus 0x100. When only the listener or position changed, every
        // value keeps its default and none of the view setters below run.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // Runs for a group change, an isjoin change or a full refresh; a null group counts as
            // not joined.
            if ((dirtyFlags & 0x141L) != 0) {
                boolean isjoin;
                if (group != null) {
                    isjoin = group.isjoin;
                } else {
                    isjoin = false;
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (isjoin) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // joined groups get their own label and colour
                if (isjoin) {
                    statusTextValue = statusText.getResources().getString(R.string.ctin);
                } else {
                    statusTextValue = statusText.getResources().getString(R.string.ctnotin);
                }
                // This colour becomes the label's background drawable, not its text colour: red49
                // when joined, gray_7F otherwise.
                statusTextColor = isjoin ? getColorFromResource(statusText, R.color.red49) : getColorFromResource(statusText, R.color.gray_7F);
            } else {
                statusTextValue = null;
                statusTextColor = 0;
            }

            // Rebuilt when groupname or member changes. For example, name "Park" with 12 members
            // gives "Park" + left_cf + "12" + membercounts + right_cf. A null group uses member 0.
            if ((dirtyFlags & 0x119L) != 0) {
                String groupname;
                int member;
                if (group != null) {
                    groupname = group.groupname;
                    member = group.member;
                } else {
                    member = 0;
                    groupname = null;
                }
                // groupname + left bracket + member count + right bracket
                infoTextValue = groupname + infoText.getResources().getString(R.string.left_cf)
                        + member
                        + infoText.getResources().getString(R.string.membercounts)
                        + infoText.getResources().getString(R.string.right_cf);
            }

            // gtype is read once here and reused below; a null group is treated as type 0, which
            // neither colours the info text red nor shows the status label.
            if ((dirtyFlags & 0x121L) != 0) {
                if (group != null) {
                    gtype = group.gtype;
                } else {
                    gtype = 0;
                }
                isType1 = gtype == 1;
                boolean isType6 = gtype == 6;
                if ((dirtyFlags & 0x121L) != 0) {
                    if (isType1) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        // 0x200 marks "not type 1"; the status-visibility step reads it to decide
                        // whether to test for type 2.
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (isType6) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Type 6 paints the info text e5red; every other type, including 0 for a null
                // group, gets black_33.
                infoTextColor = isType6 ? getColorFromResource(infoText, R.color.e5red) : getColorFromResource(infoText, R.color.black_33);
            } else {
                isType1 = false;
                infoTextColor = 0;
                gtype = 0;
            }

            if ((dirtyFlags & 0x181L) != 0) {
                // A null group hides the icon; otherwise the icon is shown only when isdistb is
                // true.
                boolean hideDisturbIcon = group != null ? !group.isdistb : true;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (hideDisturbIcon) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                disturbVisibility = hideDisturbIcon ? View.GONE : View.VISIBLE;
            } else {
                disturbVisibility = 0;
            }
        } else {
            statusTextColor = 0;
            isType1 = false;
            infoTextValue = null;
            gtype = 0;
            disturbVisibility = 0;
            statusTextValue = null;
        }

        // the status label is shown only for group types 1 and 2
        boolean showStatus;
        // Reached with 0x200 only when gtype was read in this pass and was not 1.
        if ((dirtyFlags & 0x200L) != 0) {
            showStatus = gtype == 2;
        } else {
            showStatus = false;
        }
        int statusVisibility;
        // Worked cases: gtype 1 gives VISIBLE directly; gtype 2 sets 0x200, so showStatus is true
        // and the label is VISIBLE; gtype 6 gives GONE.
        if ((dirtyFlags & 0x121L) != 0) {
            if (isType1) {
                showStatus = true;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (showStatus) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            statusVisibility = showStatus ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = 0;
        }

        if ((dirtyFlags & 0x101L) != 0) {
            DataBindingAdapters.setGroupAvatar(this.avatar, group);
        }
        // Attached only on a full refresh; the listener object never changes, so group updates do
        // not reattach it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.container.setOnClickListener(onClickListener);
        }
        // Visibility and info colour share the gtype mask, so both are rewritten whenever gtype or
        // the whole group changes.
        if ((dirtyFlags & 0x121L) != 0) {
            this.statusText.setVisibility(statusVisibility);
            this.infoText.setTextColor(infoTextColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The int colour is wrapped in a ColorDrawable and set as the label's background.
            ViewBindingAdapter.setBackground(this.statusText, Converters.convertColorToDrawable(statusTextColor));
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.disturbIcon.setVisibility(disturbVisibility);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so a later setListener or setPosition takes effect
        // without a rebind. A null listener makes the click do nothing, and position is passed as
        // null if it was never set.
        CmntyGroupPojo group = this.group;
        ItemClickListener listener = this.listener;
        Integer position = this.position;

        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, group);
        }
    }
    public static ItemCmntyHomeOtherGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOtherGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id fixes which binding class DataBindingUtil builds for the returned view.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_home_other_group, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyHomeOtherGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOtherGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check runs.
        return bind(inflater.inflate(R.layout.item_cmnty_home_other_group, null, false), bindingComponent);
    }
    public static ItemCmntyHomeOtherGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyHomeOtherGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's first variant; any other view, including
        // one with no tag, throws.
        if (!"layout/item_cmnty_home_other_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyHomeOtherGroupBinding(bindingComponent, view);
    }
}
