/*
 * Wraps an inflated vote layout, exposes its views as fields and sends clicks on the two option
 * buttons to whichever CmntyAssemlyVoteView is set when the click happens. The constructor maps
 * views into fixed slots, creates two OnClickListener instances tagged 1 and 2, and calls
 * invalidateAll. invalidateAll sets the bit that makes the next executeBindings pass attach those
 * listeners. setVoteView stores the vote view and sets bit 1, but executeBindings acts only on bit
 * 2, so changing the vote view redirects clicks without reattaching anything. dirtyFlags is shared
 * by setters and the rebind pass, and it is read and written under this object's lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemlyVoteView;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

/**
 * Binds view_cmnty_assembly_progress to a CmntyAssemlyVoteView. Clicks on tvFirstOption and tvSecondOption call
 * agree() and disagree() on the vote that is current at click time.
 */
public class AssemblyVoteBinding extends ViewDataBinding implements OnClickListener.Listener  {
    /**
     * Null because this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3. Slots 1 and 2 hold tvFirstOption and tvSecondOption, which are mapped without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MultiFunctionButtonView tvFirstOption;
    public final MultiFunctionButtonView tvSecondOption;
    public final ImageView ivFirstChosen;
    public final ImageView ivSecondChosen;
    public final LinearLayout llVoteResult;
    public final LinearLayout llVoteOptions;
    private final FrameLayout rootLayout;
    public final View viewFirstProgress;
    public final View viewSecondProgress;
    public final TextView tvFirstPercent;
    public final TextView tvSecondPercent;
    public final TextView tvFirstTitle;
    public final TextView tvSecondTitle;
    /**
     * Kept for the binding's lifetime, so every invalidateAll pass reattaches the same listener
     * instances.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Null until setVoteView or setVariable supplies a view; clicks made while it is null do
     * nothing.
     */
    private CmntyAssemlyVoteView mVote;
    /**
     * Bit 1 marks a new vote view and bit 2 marks a full invalidation; zero means nothing is
     * pending.
     */
    private long dirtyFlags;

    static {
        // Each entry tells mapBindings which index of the bindings array receives the view with
        // that id.
        sViewsWithIds.put(R.id.ll_vote_result, 3);
        sViewsWithIds.put(R.id.tv_first_title, 4);
        sViewsWithIds.put(R.id.iv_first_chosen, 5);
        sViewsWithIds.put(R.id.iv_second_chosen, 6);
        sViewsWithIds.put(R.id.tv_second_title, 7);
        sViewsWithIds.put(R.id.view_first_progress, 8);
        sViewsWithIds.put(R.id.view_second_progress, 9);
        sViewsWithIds.put(R.id.tv_first_percent, 10);
        sViewsWithIds.put(R.id.tv_second_percent, 11);
        sViewsWithIds.put(R.id.ll_vote_options, 12);
    }

    /**
     * Expects root to be an inflated view_cmnty_assembly_progress, because each slot is cast to a
     * fixed widget type; a missing or differently typed view fails at the cast or at a setTag
     * call.
     */
    public AssemblyVoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten straight away by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // 13 slots cover the root (0) through ll_vote_options (12).
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds);
        this.tvFirstOption = (MultiFunctionButtonView) bindings[1];
        // The tag is cleared once the view sits in its slot, as it is for the root below.
        this.tvFirstOption.setTag(null);
        this.tvSecondOption = (MultiFunctionButtonView) bindings[2];
        this.tvSecondOption.setTag(null);
        this.ivFirstChosen = (ImageView) bindings[5];
        this.ivSecondChosen = (ImageView) bindings[6];
        this.llVoteResult = (LinearLayout) bindings[3];
        this.llVoteOptions = (LinearLayout) bindings[12];
        this.rootLayout = (FrameLayout) bindings[0];
        // After this the root's tag is null, so a second bind on the same view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.viewFirstProgress = (View) bindings[8];
        this.viewSecondProgress = (View) bindings[9];
        this.tvFirstPercent = (TextView) bindings[10];
        this.tvSecondPercent = (TextView) bindings[11];
        this.tvFirstTitle = (TextView) bindings[4];
        this.tvSecondTitle = (TextView) bindings[7];
        setRootTag(root);
        // The ids 1 and 2 given here are the source ids matched in _internalCallbackOnClick(int, View): 1 agrees and 2
        // disagrees.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets bit 2 and requests a rebind, so the click listeners are attached on the first
        // executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from setVoteView is absorbed into the
            // full pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set: for example 2 right after construction, or 1 after
            // setVoteView, until executeBindings resets it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 549 is the variable id of the bound vote view
            case BR.view:
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                this.setVoteView((CmntyAssemlyVoteView) variable);
                break;
            default:
                // Any id other than BR.view is refused, which tells the caller that the variable
                // does not belong to this layout.
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Accepts null, which turns both option clicks into no-ops.
     */
    public void setVoteView(CmntyAssemlyVoteView Vote) {
        this.mVote = Vote;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings does not act on it; the new view still takes
            // effect on the next click because the callbacks read mVote each time.
            this.dirtyFlags |= 1L;
        }

        // Tells property observers that the bound view changed, then schedules a rebind.
        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public CmntyAssemlyVoteView getVoteView() {
        return this.mVote;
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
            // The snapshot and the reset happen under one lock, so a flag set by another thread
            // during this pass stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CmntyAssemlyVoteView Vote = this.mVote;
        // bit 2 is only set by invalidateAll, so the listeners are attached then
        if ((dirtyFlags & 2L) != 0L) {
            this.tvFirstOption.setOnClickListener(this.mCallback1);
            this.tvSecondOption.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on tvSecondOption arrives here as sourceId 2 and calls disagree() on the
        // vote view that is set at that moment.
        switch (sourceId) {
            case 1: {
                // Read once into a local, so the null check and the call use the same reference
                // even if setVoteView runs in between.
                CmntyAssemlyVoteView Vote = this.mVote;
                if (Vote != null) {
                    Vote.agree();
                }
                break;
            }
            case 2: {
                CmntyAssemlyVoteView Vote = this.mVote;
                if (Vote != null) {
                    Vote.disagree();
                }
                break;
            }
            default:
                break;
        }
    }

    public static AssemblyVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.view_cmnty_assembly_progress, root, attachToRoot, bindingComponent);
    }

    public static AssemblyVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_cmnty_assembly_progress,
                null, false), bindingComponent);
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static AssemblyVoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout carries this tag, so any other view, or one
        // already bound once, throws a RuntimeException that reports the tag actually found.
        if (!"layout/view_cmnty_assembly_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AssemblyVoteBinding(bindingComponent, view);
        }
    }

}
