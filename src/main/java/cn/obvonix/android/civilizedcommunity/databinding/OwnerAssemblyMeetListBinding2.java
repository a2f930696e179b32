/*
 * Binds one meeting list row to a ConfrtypPojo, showing its title, its creation time and a status
 * text, and forwards clicks on the row to an ItemClickListener together with the row position.
 * Setters and property notifications from the pojo set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, then updates only the views whose masks match, so a change to the title
 * alone rewrites only tvTitle. Instances come from the static inflate and bind methods, and bind
 * refuses any view whose tag names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * item_owner_assembly_meet_list
 */
public class OwnerAssemblyMeetListBinding2 extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the four views are found only through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvTime;
    private final android.widget.TextView tvStatus;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo confrtype;
    private cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener;
    private Integer position;
    /**
     * Dirty bits are 0x1 for the pojo, 0x2 for the listener, 0x4 for the position, 0x8 for the
     * title, 0x10 for creatortime and 0x20 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickHandler;

    public OwnerAssemblyMeetListBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, local field id 0, holds the ConfrtypPojo registered by setConfrtype.
        super(bindingComponent, root, 1);
        // Index 0 is the row root, 1 the title, 2 the time and 3 the status text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so this single bit forces a rewrite
            // of every view on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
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
            setConfrtype((cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            // Any other id returns false, so the caller learns this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfrtype(cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo Confrtype) {
        // Drops the listener on any earlier pojo and observes this one as slot 0. Its property
        // notifications then reach onConfrtypChanged.
        updateRegistration(0, Confrtype);
        this.confrtype = Confrtype;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo getConfrtype() {
        return confrtype;
    }

    public void setListener(cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener Listener) {
        // Bit 0x2 is in no mask below, so a new listener rewrites no view. The click callback
        // reads the field at click time.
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
                // Slot 0 is the only observed object, and other slots return false.
                return onConfrtypChanged((cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo) object, fieldId);
        }
        return false;
    }

    private boolean onConfrtypChanged(cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo Confrtype, int fieldId) {
        switch (fieldId) {
            // any property of the pojo
            case BR._all: {
                // A notification for all properties sets the pojo bit, which every pojo-dependent
                // mask contains, so title, time and status are all refreshed.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // creatortime
            case BR.creatortime: {
                // A creatortime change sets 0x10, which only the time mask 0x31 contains, so only
                // tvTime is rewritten.
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // title
            case BR.title: {
                // A title change sets 0x8, which only the title mask 0x29 contains.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other property ids, status among them, return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during this
            // pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo confrtype = this.confrtype;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        java.lang.Integer position = this.position;
        long ConfrtypCreatortime = 0;
        java.lang.String ConfrtypTitle = null;

        // 0x39 is the union of the creatortime, title, pojo and full-refresh bits. It skips both
        // reads when only the listener or position changed.
        if ((dirtyFlags & 0x39L) != 0) {


            // With a null pojo the time becomes 0. Example: flags 0x10 from a creatortime
            // notification give 0x10 & 0x31 nonzero, while the title read is skipped because 0x10
            // & 0x29 is 0.
            if ((dirtyFlags & 0x31L) != 0) {
                // read confrtype.creatortime
                ConfrtypCreatortime = confrtype == null ? 0 : confrtype.creatortime;
            }

            // With a null pojo the title becomes null, which setText shows as empty text.
            if ((dirtyFlags & 0x29L) != 0) {
                // read confrtype.title
                ConfrtypTitle = confrtype == null ? null : confrtype.title;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, so the constructor's invalidateAll wires it once.
            this.llRoot.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ConfrtypTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindYmdLong(this.tvTime, ConfrtypCreatortime);
        }
        // The status adapter takes the whole pojo, possibly null, and runs only when the pojo was
        // replaced, changed as a whole or fully refreshed.
        if ((dirtyFlags & 0x21L) != 0) {
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindOwnerMeetListStatus(this.tvStatus, confrtype);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // confrtype
        cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo confrtype = this.confrtype;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;


        listenerJavaLangObjectNull = (listener) != (null);
        // A missing listener drops the click. Otherwise the current position and pojo are passed
        // on, and either may be null.
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(position, confrtype);
        }
    }

    public static OwnerAssemblyMeetListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout, builds this binding for its root and attaches
        // it to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_owner_assembly_meet_list, root, attachToRoot, bindingComponent);
    }

    public static OwnerAssemblyMeetListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetListBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_owner_assembly_meet_list, null, false), bindingComponent);
    }

    public static OwnerAssemblyMeetListBinding2 bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetListBinding2 bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_owner_meet_list is accepted. A null or different tag throws
        // a RuntimeException.
        if (!"layout/item_owner_assembly_meet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblyMeetListBinding2(bindingComponent, view);
    }
}
