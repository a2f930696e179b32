/*
 * Binds one row of a ranking list from a rank record, a position and a RankActivity supplied by
 * the caller, and sends a tap on the row back to that activity. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the view groups whose inputs changed. The rank record fills the
 * name, the total and the follow badge, the activity's config type shows or hides the total and
 * count columns, and the position chooses between a medal icon and a numeric index.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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

import cn.obvonix.android.civilizedcommunity.Entity.RankPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RankActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemRpSortBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds all seven views through their
     * binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout root;
    public final TextView countText;
    private final TextView followText;
    private final TextView indexText;
    private final TextView nameText;
    private final ImageView medalIcon;
    private final TextView totalText;
    // variables
    private Integer position;
    /**
     * Stored by setSortConfig but not read by executeBindings; the visibility logic reads
     * listener.config instead.
     */
    private CtRedPacketSortConfig sortConfig;
    private RankActivity listener;
    private RankPojo rank;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRpSortBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for the sort config and slot 1 for the listener's config,
        // which executeBindings registers; they match the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The seven views land in fixed slots of the array, from the root at 0 to the count text
        // at 6, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other code.
        this.root.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.medalIcon = (ImageView) bindings[2];
        this.medalIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.followText = (TextView) bindings[4];
        this.followText.setTag(null);
        this.totalText = (TextView) bindings[5];
        this.totalText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so setting only this bit
                // redraws every view group and attaches the click listener; the constructor relies
                // on this for the first pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field-change callback, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 309 :
                setPosition((Integer) variable);
                break;
            case 307 :
                setRank((RankPojo) variable);
                break;
            case 122 :
                setSortConfig((CtRedPacketSortConfig) variable);
                break;
            case 409 :
                setListener((RankActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPosition(Integer Position) {
        // Bit 0x10 is in the 0x50 mask, so only the index text and the medal icon are recomputed.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return this.position;
    }
    public void setSortConfig(CtRedPacketSortConfig SortConfig) {
        // Only stores the value; it sets no dirty bit and requests no rebind, so this call alone
        // changes no view.
        this.sortConfig = SortConfig;
    }
    public CtRedPacketSortConfig getSortConfig() {
        return this.sortConfig;
    }
    public void setListener(RankActivity Listener) {
        // Bit 0x8 is in the 0x6a mask, so the total and count visibility is recomputed from the
        // new listener's config.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public RankActivity getListener() {
        return this.listener;
    }
    public void setRank(RankPojo Rank) {
        // Bit 0x4 is in the 0x44 mask, which covers the name, the total and the follow badge.
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public RankPojo getRank() {
        return this.rank;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds whatever listener.config executeBindings last registered, so changes to
        // that object arrive here.
        switch (localFieldId) {
            case 0 :
                return onSortConfigChanged((CtRedPacketSortConfig) object, fieldId);
            case 1 :
                return onListenerChanged((CtRedPacketSortConfig) object, fieldId);
        }
        return false;
    }

    private boolean onSortConfigChanged(CtRedPacketSortConfig SortConfig, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed rather than a single property.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListenerChanged(CtRedPacketSortConfig Listener, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A pageType change sets 0x20, which is in the 0x6a mask, so the total and count
            // visibility is recomputed on the next pass.
            case BR.pageType: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 sort config change, 0x2 listener config replaced, 0x4 rank, 0x8 listener,
        // 0x10 position, 0x20 config pageType change, 0x40 everything.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankPojo rank = this.rank;
        RankActivity listener = this.listener;
        String rankCmntyname = null;
        Integer position = this.position;
        int followTextVisibility;
        Drawable followTextBackground;
        int followTextColor;
        String followTextText;
        String rankTotal;

        // 0x44 is rank or everything.
        if ((dirtyFlags & 0x44L) != 0) {
            int rankFollowed;
            // With a null rank the name and the total become null and followed is treated as 0,
            // which hides the badge.
            if(rank != null) {
                // read rank.cmntyname
                rankCmntyname = rank.cmntyname;
                // read rank.followed
                rankFollowed = rank.followed;
                // read rank.total
                rankTotal = rank.total;
            } else {
                rankTotal = null;
                rankFollowed = 0;
            }
            // read rank.followed == 0
            boolean rankFollowed0 = (rankFollowed == 0);
            // read rank.followed == 2
            boolean rankFollowedEquals2 = (rankFollowed == 2);
            // These extra bits mark which branch was taken, in the local copy only; mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0x44L) != 0) {
                if(rankFollowed0) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: followed 2 shows the badge with colorPrimary, red_corner_3 and the ctin
            // text; followed 1 shows it with namecolor, shape_text_yellow_shadow and the followed
            // text; followed 0 computes the second set but hides the badge.
            if((dirtyFlags & 0x44L) != 0) {
                if(rankFollowedEquals2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (rank.followed == 0) ? View.GONE : View.VISIBLE
            followTextVisibility = rankFollowed0 ? View.GONE : View.VISIBLE;
            // read rank.followed == 2 ? @color/colorPrimary : @color/namecolor
            followTextColor = rankFollowedEquals2 ? getColorFromResource(followText, R.color.colorPrimary) : getColorFromResource(followText, R.color.namecolor);
            // read rank.followed == 2 ? @drawable/red_corner_3 : @drawable/shape_text_yellow_shadow
            followTextBackground = rankFollowedEquals2 ? getDrawableFromResource(followText, R.drawable.red_corner_3) : getDrawableFromResource(followText, R.drawable.shape_text_yellow_shadow);
            // read rank.followed == 2 ? @string/ctin : @string/followed
            followTextText = rankFollowedEquals2 ? followText.getResources().getString(R.string.ctin) : followText.getResources().getString(R.string.followed);
        } else {
            // These placeholders are never applied, because the views they feed are only touched
            // under the same 0x44 mask.
            followTextVisibility = 0;
            followTextBackground = null;
            followTextColor = 0;
            followTextText = null;
            rankTotal = null;
        }

        int totalTextVisibility;
        int countTextVisibility;
        // 0x6a is 0x40, 0x20, 0x8 and 0x2 together: everything, pageType, listener or config.
        if ((dirtyFlags & 0x6aL) != 0) {
            CtRedPacketSortConfig sortConfig;
            // A null listener gives a null config, which counts as type 0.
            if(listener != null) {
                // read listener.config
                sortConfig = listener.config;
            } else {
                sortConfig = null;
            }
            // Slot 1 is pointed at the current config on every pass, so a listener whose config
            // object was replaced is watched through the new object.
            updateRegistration(1, sortConfig);
            int sortConfigType;
            if(sortConfig != null) {
                // read listener.config.type
                sortConfigType = sortConfig.type;
            } else {
                sortConfigType = 0;
            }
            // read listener.config.type == 1
            boolean sortConfigTypeEquals1 = (sortConfigType == 1);
            // read listener.config.type == 0
            boolean sortConfigTypeEquals0 = (sortConfigType == 0);
            // Example: type 0 hides the total and shows the count, type 1 shows the total and
            // hides the count, and any other type such as 2 shows both.
            if((dirtyFlags & 0x6aL) != 0) {
                if(sortConfigTypeEquals1) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6aL) != 0) {
                if(sortConfigTypeEquals0) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read listener.config.type == 0 ? View.GONE : View.VISIBLE
            totalTextVisibility = sortConfigTypeEquals0 ? View.GONE : View.VISIBLE;
            // read listener.config.type == 1 ? View.GONE : View.VISIBLE
            countTextVisibility = sortConfigTypeEquals1 ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders only; the visibility calls below run under the same 0x6a mask.
            totalTextVisibility = 0;
            countTextVisibility = 0;
        }

        String positionText;
        int medalIconVisibility;
        int indexTextVisibility;
        // 0x50 is position or everything.
        if ((dirtyFlags & 0x50L) != 0) {
            // read safeUnbox(position)
            int safeUnboxPosition = DynamicUtil.safeUnbox(position);
            positionText = String.valueOf(safeUnboxPosition);
            // read safeUnbox(position) == 1
            boolean safeUnboxPositionIntegerEquals1 = (safeUnboxPosition == 1);
            // read safeUnbox(position) != 1
            boolean safeUnboxPositionIntegerNotEquals1 = (safeUnboxPosition != 1);
            if((dirtyFlags & 0x50L) != 0) {
                // Example: position 1 shows the medal and hides the index; position 3 hides the
                // medal and shows "3".
                if(safeUnboxPositionIntegerEquals1) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(safeUnboxPositionIntegerNotEquals1) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read safeUnbox(position) == 1 ? View.VISIBLE : View.GONE
            medalIconVisibility = safeUnboxPositionIntegerEquals1 ? View.VISIBLE : View.GONE;
            // read safeUnbox(position) != 1 ? View.VISIBLE : View.GONE
            indexTextVisibility = safeUnboxPositionIntegerNotEquals1 ? View.VISIBLE : View.GONE;
        } else {
            indexTextVisibility = 0;
            positionText = null;
            medalIconVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener is attached only on a full pass, and the constructor triggers one
            // through invalidateAll.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The views are written in groups guarded by the same masks as the computations, so
            // each value is applied only when it was computed in this pass.
            TextViewBindingAdapter.setText(this.indexText, positionText);
            this.indexText.setVisibility(indexTextVisibility);
            this.medalIcon.setVisibility(medalIconVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, rankCmntyname);
            ViewBindingAdapter.setBackground(this.followText, followTextBackground);
            TextViewBindingAdapter.setText(this.followText, followTextText);
            this.followText.setTextColor(followTextColor);
            this.followText.setVisibility(followTextVisibility);
            TextViewBindingAdapter.setText(this.totalText, rankTotal);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.totalText.setVisibility(totalTextVisibility);
            this.countText.setVisibility(countTextVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // rank
        RankPojo rank = this.rank;
        // listener
        RankActivity listener = this.listener;
        // position
        Integer position = this.position;
        // listener != null
        boolean listenerNotNull = false;

        // With no listener the tap is ignored; with a listener, position must already be set,
        // because intValue is called on it directly.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(position.intValue(), rank);
        }
    }
    public static ItemRpSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_rp_sort_layout and returns the binding class registered
        // for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_rp_sort_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemRpSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, and then checks and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.item_rp_sort_layout, null, false), bindingComponent);
    }
    public static ItemRpSortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from item_rp_sort_layout; any other view throws a
        // RuntimeException that reports its tag.
        if (!"layout/item_rp_sort_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRpSortBinding(bindingComponent, view);
    }
}
