/*
 * Data binding for one row of a followed-community list: it fills a community icon, a name and a
 * status label from a FollowJoinPojo, and it forwards clicks on the join area to an
 * ItemClickListener. Setters store the row data, listener and position, mark bits in dirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only the views that depend on the bits that were set. The click handler reads the
 * current pojo, callback and position when the click happens, so changing the callback or position
 * needs no view update.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.FollowJoinPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageLoadUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class FollowItemBodyBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    public final TextView nameText;
    private FollowJoinPojo pojo;
    private ItemClickListener callback;
    private Integer position;
    private final LinearLayout headerLayout;
    private final LinearLayout joinLayout;
    private final TextView statusText;
    private final View.OnClickListener joinClickListener;
    /**
     * Bit 0x1 marks a changed pojo, 0x2 the callback, 0x4 the position and 0x8 a full rebind. Bits
     * 0x10 to 0x800 are set only on the local copy inside executeBindings, to record which branch
     * a value took.
     */
    private long dirtyFlags = -1;

    public FollowItemBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds five views in layout order: 0 is the root header layout, 1 the join
        // layout, 2 the icon, 3 the name text and 4 the status text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        // Each bound view's tag served only to find it in mapBindings, so the tag is cleared here.
        this.icon.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.joinLayout = (LinearLayout) bindings[1];
        this.joinLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. This binding has only one click
        // source, so that method ignores it.
        this.joinClickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view even when no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-rebind bit, and any per-variable bits are
                // dropped. Bit 0x8 satisfies every view check in executeBindings, so nothing is
                // skipped.
                this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps layout variable ids to the typed setters. It returns false for an id this layout
        // does not declare, and a value of the wrong type fails on the cast.
        switch(variableId) {
        case BR.itemData:
            setPojo((FollowJoinPojo) variable);
            return true;
        case BR.itemPosition:
            setPosition((Integer) variable);
            return true;
        case BR.presenter:
            setCallback((ItemClickListener) variable);
            return true;
        default:
            return false;
        }
    }

    public void setPojo(FollowJoinPojo pojo) {
        this.pojo = pojo;
        synchronized(this) {
            // The flags are shared with executeBindings, which may read and clear them on another
            // thread, so every change happens under the same lock.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public FollowJoinPojo getPojo() {
        return this.pojo;
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getCallback() {
        return this.callback;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean identyIsTwo = false;
        int identy = 0;
        int statusTextVisibility = 0;
        long dirtyFlags;
        Drawable statusBackground = null;
        String statusString = null;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // fresh bits and triggers a new pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowJoinPojo pojo = this.pojo;
        ItemClickListener callback = this.callback;
        Integer position = this.position;

        boolean identyIsZero = false;
        boolean identyIsOne = false;
        String pojoCmntyicon = null;
        String pojoCmntyname = null;
        // The row views depend only on the pojo, so they are recomputed for a changed pojo (0x1)
        // or a full rebind (0x8). A null pojo leaves identy at 0 and the icon and name at null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (pojo != null) {
                identy = pojo.identy;
                pojoCmntyicon = pojo.cmntyicon;
                pojoCmntyname = pojo.cmntyname;
            }

            // Example: identy 2 gives zero false, so 0x400 is set, and one false, so 0x10 and
            // 0x100 are set. That enables the identy-two branch below.
            identyIsZero = (identy) == (0);
            identyIsOne = (identy) == (1);
            if ((dirtyFlags & 0x9L) != 0) {
                if(identyIsZero) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(identyIsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // The label is hidden only for identy 0. Identy 1 gets the red background, and any
            // other value gets the blue one.
            statusTextVisibility = identyIsZero ? View.GONE : View.VISIBLE;
            statusBackground = identyIsOne ?    getDrawableFromResource(statusText, R.drawable.shape_text_red_shadow_normal) :     getDrawableFromResource(statusText, R.drawable.shape_text_blue_shadow);
        }

        // Bit 0x100 is set only when identy is not 1, so this lookup runs only for the non-1 case.
        // Identy 2 gives the resident string, and every other value gives the owner string.
        if ((dirtyFlags & 0x100L) != 0) {
            identyIsTwo = (identy) == (2);
            if ((dirtyFlags & 0x100L) != 0) {
                if(identyIsTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            statusString = identyIsTwo ? statusText.getResources().getString(R.string.resident) : statusText.getResources().getString(R.string.owner);

        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Identy 1 gives the owner string. Otherwise the value from the block above is kept.
            // Example: identy 2 shows resident on a blue, visible label, while identy 0 computes
            // owner but hides the label.
            statusString = identyIsOne ?            statusText.getResources().getString(R.string.owner) : statusString;
        } else {
            statusString = null;
        }
        // All five row views are written together, only when the pojo changed or a full rebind is
        // pending.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoadUtils.bindCmntyAvatar(this.icon, pojoCmntyicon);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.nameText, pojoCmntyname);
        }


        // The click listener is attached only on a full rebind, normally once after construction.
        // It reads the live fields when clicked, so it never needs to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.joinLayout.setOnClickListener(joinClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FollowJoinPojo pojo = this.pojo;
        ItemClickListener callback = this.callback;
        Integer position = this.position;

        // Without a callback the click does nothing. Otherwise it passes the position and pojo as
        // they are at click time, and either may be null.
        boolean callbackNotNull = (callback) != (null);
        if(callbackNotNull) {

            callback.onItemClick(position, pojo);
        }
    }
    public static FollowItemBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FollowItemBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.follow_item_body, root, attachToRoot, bindingComponent);
    }
    public static FollowItemBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FollowItemBodyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(R.layout.follow_item_body, null, false), bindingComponent);
    }
    public static FollowItemBodyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FollowItemBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or the view did not come from follow_item_body.
        // Then it throws instead of mapping the wrong views.
        if (!"layout/follow_item_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowItemBodyBinding(bindingComponent, view);
    }
}
