/*
 * Binds a meeting card to a ConfrtypPojo: its title, its creation time and a status area whose
 * backgrounds and text colours follow the pojo's status value. A click on the card goes to an
 * ItemClickListener with the row position. Setters and pojo property notifications set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, derives the status styling in a local
 * copy of the flags, and writes only the views whose masks match. tvStatus, tvTime and tvTitle are
 * public, so callers can also reach them directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * item_owner_meet
 */
public class OwnerMeetBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the five views are found only by their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardRoot;
    private final android.widget.LinearLayout llStatus;
    /**
     * These three text views are public. Values that callers write into them are replaced on the
     * next pass that covers their mask.
     */
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo confrtype;
    private cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener;
    private Integer position;
    /**
     * Dirty bits are 0x1 for the pojo, 0x2 for the listener, 0x4 for the position, 0x8 for status,
     * 0x10 for the title, 0x20 for creatortime and 0x40 for a full refresh. Higher bits exist only
     * in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickHandler;

    public OwnerMeetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the card, 1 the status container, 2 the title, 3 the status text and 4 the
        // time. The index order differs from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardRoot = (android.support.v7.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[1];
        this.llStatus.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask below, so it alone forces all views to be rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Any other id returns false to tell the caller the variable is unknown here.
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfrtype(cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo Confrtype) {
        // Observes the new pojo as slot 0 in place of any earlier one, so its notifications reach
        // onConfrtypChanged.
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
        // No mask in executeBindings includes 0x2. The click callback uses whatever listener is
        // set when the click happens.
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
                return onConfrtypChanged((cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo) object, fieldId);
        }
        return false;
    }

    private boolean onConfrtypChanged(cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo Confrtype, int fieldId) {
        switch (fieldId) {
            // any property of the pojo
            case BR._all: {
                // A notification for all properties sets the pojo bit, which refreshes styling,
                // time and title together.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // creatortime
            case BR.creatortime: {
                // A creatortime change sets 0x20, which only the time text mask 0x61 contains.
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // status
            case BR.status: {
                // A status change sets 0x8, which drives the 0x49 mask: both backgrounds and both
                // text colours.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // title
            case BR.title: {
                // A title change sets 0x10, so only tvTitle's text is rewritten.
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids not handled above return false and trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock keeps a change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextColor = 0;
        cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo confrtype = this.confrtype;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        int timeTextColor = 0;
        java.lang.Integer position = this.position;
        boolean statusIsOne = false;
        long confrtypeCreatortime = 0;
        Drawable llStatusBackground = null;
        boolean statusIsZero = false;
        java.lang.String confrtypeTitle = null;
        // 0x79 covers every bit that affects a view's content, so a pass that only recorded
        // listener or position changes skips all reads.
        if ((dirtyFlags & 0x79L) != 0) {


            // A null pojo reads as status 0 and gets the status 0 styling.
            if ((dirtyFlags & 0x49L) != 0) {
                // read confrtype.status
                int confrtypeStatus = confrtype == null ? 0 : confrtype.status;
                statusIsOne = confrtypeStatus == 1;
                statusIsZero = confrtypeStatus == 0;
                if ((dirtyFlags & 0x200L) != 0) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Status 0 adds 0x100, 0x400 and 0x1000, and any other status adds 0x80, 0x200 and
                // 0x800. These bits live only in the local copy, and 0x200 picks the tvStatus
                // background below.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (statusIsZero) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                    }
                }

                // Status 1 gets the red selector, and every other value, including 0 and a null
                // pojo, gets the grey one.
                llStatusBackground = statusIsOne
                        ? getDrawableFromResource(llStatus, R.drawable.selector_text_red_click)
                        : getDrawableFromResource(llStatus, R.drawable.selector_button_write_grayf4);
                // Worked cases: status 0 gives black_22 title and time, a grey container and a
                // black shadow. Status 1 gives white text, a red container and a yellow shadow.
                // Status 2 gives white text, a grey container and a black shadow.
                titleTextColor = statusIsZero ? getColorFromResource(tvTitle, R.color.black_22) : getColorFromResource(tvTitle, R.color.white);
                timeTextColor = statusIsZero ? getColorFromResource(tvTime, R.color.black_22) : getColorFromResource(tvTime, R.color.white);
            }
            // Creatortime is read on a pojo, creatortime or full-refresh bit, and is 0 for a null
            // pojo.
            if ((dirtyFlags & 0x61L) != 0) {
                // read confrtype.creatortime
                confrtypeCreatortime = confrtype == null ? 0 : confrtype.creatortime;
            }

            // The title is read on a pojo, title or full-refresh bit, and is null for a null pojo.
            if ((dirtyFlags & 0x51L) != 0) {
                // read confrtype.title
                confrtypeTitle = confrtype == null ? null : confrtype.title;
            }
        }
        // status 1 shows the yellow shadow, any other status the black one
        Drawable tvStatusBackground = (dirtyFlags & 0x200L) != 0
                ? (statusIsOne
                        ? getDrawableFromResource(tvStatus, R.drawable.shape_text_yellow_shadow)
                        : getDrawableFromResource(tvStatus, R.drawable.shape_text_black_shadow))
                : null;
        // For status 0 the local 0x200 bit stays clear, so the expression above yields null and
        // the black shadow is set here. When status is not dirty the value is nulled but never
        // applied, because the view writes use the same mask.
        if ((dirtyFlags & 0x49L) != 0) {
            if (statusIsZero) {
                tvStatusBackground = getDrawableFromResource(tvStatus, R.drawable.shape_text_black_shadow);
            }
        } else {
            tvStatusBackground = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs once, on the full refresh the constructor requests.
            this.cardRoot.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Backgrounds and colours are applied together and only when styling was recomputed.
            // tvTime's colour and its text are guarded by separate masks.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llStatus, llStatusBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, tvStatusBackground);
            this.tvTime.setTextColor(timeTextColor);
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindYmdLong(this.tvTime, confrtypeCreatortime);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, confrtypeTitle);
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
        // Without a listener the click does nothing. The current position and pojo go through
        // unchecked, so either may be null.
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(position, confrtype);
        }
    }

    public static OwnerMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_owner_meet, root, attachToRoot, bindingComponent);
    }

    public static OwnerMeetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerMeetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_owner_meet, null, false), bindingComponent);
    }

    public static OwnerMeetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerMeetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, including a null tag, throws instead of being
        // bound.
        if (!"layout/item_owner_meet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerMeetBinding(bindingComponent, view);
    }
}
