/*
 * Binds one meeting-detail row to an OwnerAssemblyMeetDetailsPojo, an ItemClickListener and an
 * Integer position, which a caller supplies through setVariable or the typed setters. Each setter
 * sets a bit in mDirtyFlags and asks the base ViewDataBinding for a rebind. executeBindings later
 * takes and clears those bits, then pushes the pojo's image and name into imgIcon and tvName. A
 * click on the root container reaches _internalCallbackOnClick, which hands the current position
 * and pojo to the listener. Instances come from the static inflate and bind methods, and bind
 * rejects any view whose tag names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.obvonix.android.civilizedcommunity.BR;

public class OwnerAssemblyMeetDetailsBinding2 extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the three views only through the binding tags set on
     * them in the layout, not by resource id or through included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout llContainer;
    private final android.widget.ImageView imgIcon;
    private final android.widget.TextView tvName;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo meetDetails;
    private cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener;
    private Integer position;
    /**
     * Dirty bits are 0x1 for the pojo, 0x2 for the listener, 0x4 for the position and 0x8 for a
     * full refresh. Every read and write below holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickHandler;

    public OwnerAssemblyMeetDetailsBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setMeetDetails uses as local field id 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root container, 1 the icon and 2 the name, so the array needs exactly 3
        // entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing into them. 0x8 alone is enough because
            // every mask tested in executeBindings includes it, so the next pass rewrites all
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-refresh bit, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setMeetDetails((cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            // Any other id returns false, so the caller can tell this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeetDetails(cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo MeetDetails) {
        // Moves the change listener from any earlier pojo to this one under local field id 0, so
        // later property notifications from the pojo arrive in onFieldChange.
        updateRegistration(0, MeetDetails);
        this.meetDetails = MeetDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo getMeetDetails() {
        return meetDetails;
    }

    public void setListener(cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener Listener) {
        // No mask in executeBindings tests bit 0x2, so a new listener changes no view. The click
        // callback reads the field when the click happens.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public java.lang.Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the pojo registered by setMeetDetails, is observed. Any other slot
                // reports no change.
                return onMeetDetailsChanged((cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo) object, fieldId);
        }
        return false;
    }

    private boolean onMeetDetailsChanged(cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo MeetDetails, int fieldId) {
        switch (fieldId) {
            // any property of the pojo
            case BR._all: {
                // A notification for all properties marks the pojo dirty, so the next pass
                // re-reads the name and image. Any single property id falls through, returns false
                // and changes nothing.
                synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing the flags under one lock means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo meetDetails = this.meetDetails;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        java.lang.Integer position = this.position;
        java.lang.String MeetDetailsName = null;

        // Mask 0x9 is the pojo bit plus the full-refresh bit. After setMeetDetails the flags hold
        // 0x1, and 0x1 & 0x9 is nonzero. After only setPosition they hold 0x4, so the name is left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // read MeetDetails.name
            MeetDetailsName = meetDetails == null ? null : meetDetails.name;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only on a full refresh, which the constructor triggers once.
            this.llContainer.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image adapter receives the whole pojo, which may be null, while the text view
            // gets its name or null.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindMeetDetailsImage(this.imgIcon, meetDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, MeetDetailsName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // MeetDetails
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo meetDetails = this.meetDetails;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;


        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored. Position and pojo are passed as they are, so
        // either may be null.
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(position, meetDetails);
        }
    }

    public static OwnerAssemblyMeetDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_owner_assembly_meet_details, root, attachToRoot, bindingComponent);
    }

    public static OwnerAssemblyMeetDetailsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_owner_assembly_meet_details, null, false), bindingComponent);
    }

    public static OwnerAssemblyMeetDetailsBinding2 bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding2 bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including one with a null tag,
        // throws instead of being bound with the wrong view indexes.
        if (!"layout/item_owner_assembly_meet_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblyMeetDetailsBinding2(bindingComponent, view);
    }
}
