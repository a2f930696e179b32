/*
 * Wraps an item-info layout with read, reply, like and unlike parts, and sends taps on the like
 * and unlike containers to whichever MasterAssemblyItemInfoView is set at tap time. The
 * constructor maps ten slots, creates two OnClickListener instances tagged 1 and 2, and calls
 * invalidateAll, whose bit 2 makes the next executeBindings pass attach them. The item is stored
 * through setVariable or setMasterAssemblyItemInfoView and read back with getItem. Setting it
 * marks bit 1, which executeBindings does not act on, so a new item redirects taps without
 * reattaching listeners. The flags are shared between setters and the rebind pass and are guarded
 * by this object's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView;

/**
 * Binds view_master_assembly_item_info to a MasterAssemblyItemInfoView. Clicks on likeContainer
 * and unlikeContainer call onLikeClick() and onDislikeClick() on the item that is current at click time.
 */
public class MasterAssemblyItemInfoViewBinding extends ViewDataBinding implements OnClickListener.Listener  {
    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivLike;
    public final ImageView ivUnlike;
    public final LinearLayout likeContainer;
    public final LinearLayout unlikeContainer;
    private final RelativeLayout rootLayout;
    public final TextView tvRead;
    public final TextView tvLike;
    public final TextView tvReply;
    public final TextView tvUnlike;
    public final View viewDivider;
    /**
     * Forwards unlikeContainer taps to _internalCallbackOnClick with source id 2.
     */
    private final View.OnClickListener mUnlikeCallback;
    /**
     * Forwards likeContainer taps to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mLikeCallback;
    /**
     * Null until an item is set; taps made while it is null do nothing.
     */
    private MasterAssemblyItemInfoView mItem;
    /**
     * Bit 1 marks a new item and bit 2 marks a full invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_read fills slot 3; the field name differs from the id where view fills
        // slot 4, read as viewDivider.
        sViewsWithIds.put(R.id.tv_read, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
        sViewsWithIds.put(R.id.iv_unlike, 8);
        sViewsWithIds.put(R.id.tv_unlike, 9);
    }

    /**
     * Expects an inflated view_master_assembly_item_info root, because every slot is cast to a
     * fixed widget type.
     */
    public MasterAssemblyItemInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // 10 slots cover the root (0) through tv_unlike (9).
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds);
        this.ivLike = (ImageView) bindings[6];
        this.ivUnlike = (ImageView) bindings[8];
        this.likeContainer = (LinearLayout) bindings[1];
        // Slots 1 and 2 are not registered in sViewsWithIds, so they are located by their tags,
        // which are then cleared.
        this.likeContainer.setTag(null);
        this.unlikeContainer = (LinearLayout) bindings[2];
        this.unlikeContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the root tag cleared, a second bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.tvRead = (TextView) bindings[3];
        this.tvLike = (TextView) bindings[7];
        this.tvReply = (TextView) bindings[5];
        this.tvUnlike = (TextView) bindings[9];
        this.viewDivider = (View) bindings[4];
        setRootTag(root);
        // Unlike is built with id 2 and like with id 1, matching the cases in _internalCallbackOnClick(int, View). The
        // order of creation does not matter.
        this.mUnlikeCallback = new OnClickListener(this, 2);
        this.mLikeCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is absorbed into the full pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction (value 2) or after an item change (value 1), until
            // executeBindings resets it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 549 is the variable id of the bound item view
            case BR.view:
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                this.setMasterAssemblyItemInfoView((MasterAssemblyItemInfoView) variable);
                break;
            default:
                // Any id other than BR.view is refused, so the caller learns that the variable
                // does not belong here.
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Accepts null, which makes both taps no-ops.
     */
    public void setMasterAssemblyItemInfoView(MasterAssemblyItemInfoView Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only bit 1 is set; taps use the new item anyway because the callbacks read mItem on
            // each tap.
            this.dirtyFlags |= 1L;
        }

        // Uses 549, the id that setVariable maps to setMasterAssemblyItemInfoView.
        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Returns the item last set through either setter, or null.
     */
    public MasterAssemblyItemInfoView getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a concurrent setMasterAssemblyItemInfoView bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MasterAssemblyItemInfoView Item = this.mItem;
        // bit 2 is only set by invalidateAll, so the listeners are attached then
        if ((dirtyFlags & 2L) != 0L) {
            this.likeContainer.setOnClickListener(this.mLikeCallback);
            this.unlikeContainer.setOnClickListener(this.mUnlikeCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on likeContainer arrives as sourceId 1 and calls onLikeClick() on the
        // current item; any other id is ignored.
        switch (sourceId) {
            case 1: {
                // Read once into a local, so the null check and the call use the same reference
                // even if the item is replaced in between.
                MasterAssemblyItemInfoView Item = this.mItem;
                if (Item != null) {
                    Item.onLikeClick();
                }
                break;
            }
            case 2: {
                MasterAssemblyItemInfoView Item = this.mItem;
                if (Item != null) {
                    Item.onDislikeClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static MasterAssemblyItemInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MasterAssemblyItemInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.view_master_assembly_item_info, root, attachToRoot, bindingComponent);
    }

    public static MasterAssemblyItemInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MasterAssemblyItemInfoViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_master_assembly_item_info, null, false), bindingComponent);
    }

    public static MasterAssemblyItemInfoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MasterAssemblyItemInfoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an untouched root of this layout carries this tag, so another view, or one already
        // bound, throws a RuntimeException that reports the tag found.
        if (!"layout/view_master_assembly_item_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MasterAssemblyItemInfoViewBinding(bindingComponent, view);
        }
    }
}
