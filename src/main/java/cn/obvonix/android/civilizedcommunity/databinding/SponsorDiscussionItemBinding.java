/*
 * Binds one row of a sponsor-discussion list to an OwnerAssemblySponsorDiscussionListPojo. The row
 * is a RelativeLayout root holding a title, a time line and a status view. The setters store the
 * item, the click listener and the position, set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later consumes those bits and pushes the item's title and date into the views.
 * The item is observed through registration slot 0, and only its whole-object change marks it
 * dirty. A tap on the row goes through _internalCallbackOnClick, which reads the listener,
 * position and item as they are at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SponsorDiscussionItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo mSponsor;
    private cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener mListener;
    private Integer mPosition;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     * The bits are 0x1 for the sponsor, 0x2 for the listener, 0x4 for the position and 0x8 for a
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView timeView;
    public final android.widget.TextView tvTitle;
    private final android.widget.TextView statusView;
    private final android.view.View.OnClickListener rootClickListener;

    public SponsorDiscussionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which matches the single
        // updateRegistration(0, ...) call in setSponsor.
        super(bindingComponent, root, 1);
        // Collects the layout's four views into slots 0 to 3. The casts below depend on this slot
        // order, so the layout and these indexes must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Records this binding on the root view, after the tags of the captured views have been
        // cleared above.
        setRootTag(root);
        // listeners
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind pass, so the row gets its click listener and its text even if
        // no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, which drops any pending bits. That loses nothing,
     * because executeBindings' 0x9 test reruns the text bindings and its 0x8 test reattaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until the next executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the integer variable id to the matching setter. A value of the wrong type
     * fails the cast with ClassCastException, and an unknown id returns false without changing any
     * state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 307 :
                setSponsor((cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo) variable);
                break;
            case 409 :
                setListener((cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers before storing, so notifications from the new object reach onFieldChange as slot
     * 0. A null item is accepted, and executeBindings then leaves the title null.
     */
    public void setSponsor(cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo Sponsor) {
        updateRegistration(0, Sponsor);
        this.mSponsor = Sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo getSponsor() {
        return mSponsor;
    }
    /**
     * No view depends on the listener, because executeBindings tests only 0x8 and 0x9. The
     * listener takes effect when a tap reads mListener.
     */
    public void setListener(cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener getListener() {
        return mListener;
    }
    /**
     * Like the listener, the position is read only at tap time and is handed to the listener
     * unchanged, even when it is null.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Slot 0 is the only registered observable, so every other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSponsor((cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the sponsor dirty. A notification for a single property returns false, so
     * the row keeps its old title and date until the sponsor is set again or invalidateAll runs.
     */
    private boolean onChangeSponsor(cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo sponsor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Copies and resets the flags in one locked step. A setter running during this pass
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sponsorDate = null;
        java.lang.String timeText = null;
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo sponsor = mSponsor;
        java.lang.String sponsorTitle = null;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;

        // 0x9 is the sponsor bit 0x1 combined with the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                if (sponsor != null) {
                    // read sponsor.date
                    sponsorDate = sponsor.date;
                    // read sponsor.title
                    sponsorTitle = sponsor.title;
                }


                // Joins the signature_time text, the blank text and the date, so a date "D" gives
                // label + blank + "D". With a null sponsor, sponsorDate stays null and string
                // concatenation appends the four characters "null".
                timeText = timeView.getResources().getString(R.string.signature_time) + timeView.getResources().getString(R.string.blank) + sponsorDate;
            }
        // Attaching the listener only on a full rebind is enough, because rootClickListener is
        // final and is never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
            // Receives the sponsor object itself, null included, and sets the status view from it.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindMeetListStatus(statusView, sponsor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sponsorTitle);
        }
    }
    /**
     * The values are read at tap time, so a tap reflects the latest setters even before a pending
     * rebind has run. With no listener set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        java.lang.Integer position = mPosition;
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo sponsor = mSponsor;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        boolean hasListener = false;



        hasListener = (listener) != (null);
        if (hasListener) {


            listener.onItemClick((position), sponsor);
        }
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    public static SponsorDiscussionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SponsorDiscussionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_sponsor_discussion_list, root, attachToRoot, bindingComponent);
    }
    public static SponsorDiscussionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks the tag and binds the result through bind.
     */
    public static SponsorDiscussionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_sponsor_discussion_list, null, false), bindingComponent);
    }
    public static SponsorDiscussionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's tag string. A view from any other layout is rejected
     * with a RuntimeException that shows the tag it actually has.
     */
    public static SponsorDiscussionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_sponsor_discussion_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SponsorDiscussionItemBinding(bindingComponent, view);
    }
}
