/*
 * Ties the meet-vote list layout to a MeetVoteDetailPresenter: the constructor looks up the
 * layout's views once into final fields, and taps on the ivShare image or the btnDeter button are
 * forwarded to the presenter's share() or deterClick(). mDirtyFlags, guarded by the instance lock,
 * records pending work: bit 0x1 when setItem runs, bit 0x2 after invalidateAll. executeBindings
 * consumes and clears those bits. The static inflate and bind methods all end in the constructor,
 * which refuses any view whose root tag does not name this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetVoteDetailPresenter;

public class MeetVoteListLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slots 0 to 2 (root,
     * ivShare, btnDeter) are not listed here; the constructor clears their tags after taking them
     * from the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flContent;
    public final ImageView ivBiaojue;
    public final ImageView ivXuanju;
    public final FrameLayout llBottom;
    public final RelativeLayout rlToolbar;
    private final LinearLayout llRoot;
    private final ImageView ivShare;
    public final Toolbar toolbar;
    public final TextView tvBiaojue;
    public final Button btnDeter;
    /**
     * Presenter that receives the clicks; it may be null, in which case taps do nothing. The
     * listeners read it when a tap happens, not when they are created.
     */
    private MeetVoteDetailPresenter item;
    public final TextView tvToolbar;
    public final TextView tvXuanju;
    /**
     * Created once in the constructor with source ids 1 and 2, but attached to their views only
     * inside executeBindings.
     */
    private final View.OnClickListener mShareListener;
    private final View.OnClickListener mDeterListener;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind is requested; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.iv_biaojue, 4);
        sViewsWithIds.put(R.id.iv_xuanju, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toolbar, 7);
        sViewsWithIds.put(R.id.tv_xuanju, 8);
        sViewsWithIds.put(R.id.tv_biaojue, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }

    public MeetVoteListLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below narrows them to 0x2, so hasPendingBindings
        // reports true throughout construction.
        this.mDirtyFlags = -1L;
        // The slot count is 12, covering indexes 0 to 11, and 11 is the largest index in
        // sViewsWithIds. Raising an index there without raising this count would overrun the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, MeetVoteListLayoutBinding.sIncludes, MeetVoteListLayoutBinding.sViewsWithIds);
        this.flContent = (FrameLayout) bindings[10];
        this.ivBiaojue = (ImageView) bindings[4];
        this.ivXuanju = (ImageView) bindings[5];
        this.llBottom = (FrameLayout) bindings[11];
        // Slot 3 is the view with id ll_toolbar, cast to RelativeLayout; the next lines clear the
        // tags of slots 0, 1 and 2.
        this.rlToolbar = (RelativeLayout) bindings[3];
        (this.llRoot = (LinearLayout) bindings[0]).setTag(null);
        (this.ivShare = (ImageView) bindings[1]).setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.tvBiaojue = (TextView) bindings[9];
        (this.btnDeter = (Button) bindings[2]).setTag(null);
        this.tvToolbar = (TextView) bindings[7];
        this.tvXuanju = (TextView) bindings[8];
        this.setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Changing one
        // here without changing the switch would send taps to the wrong presenter method or drop
        // them.
        this.mShareListener = (View.OnClickListener) new OnClickListener(this, 1);
        this.mDeterListener = (View.OnClickListener) new OnClickListener(this, 2);
        // Sets bit 0x2, so the first binding pass attaches both listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending 0x1 bit is dropped; executeBindings
            // does no work for 0x1 alone.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after each setItem or
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other variable id falls to the default branch and returns false, so the caller
            // learns the value was not applied.
            case BR.presenter: { // the "item" variable
                this.setItem((MeetVoteDetailPresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setItem(final MeetVoteDetailPresenter item) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.item = item;
        synchronized (this) {
            // Only bit 0x1 is set, which triggers no view work. The new presenter still takes
            // effect, because the click callback reads this.item at tap time.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the presenter property changed, then schedules a
        // rebind pass.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MeetVoteDetailPresenter getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear happen under one lock. A bit set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MeetVoteDetailPresenter item = this.item;
        // Only invalidateAll sets 0x2. For example, after setItem alone dirtyFlags is 0x1, this
        // test fails, and the listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.ivShare.setOnClickListener(this.mShareListener);
            this.btnDeter.setOnClickListener(this.mDeterListener);
        }
    }

    // sourceId is the id given to each listener in the constructor
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Example: a tap on ivShare arrives with sourceId 1 and calls item.share(). Any id other
        // than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                final MeetVoteDetailPresenter item = this.item;
                // A null item, as before setItem is first called, makes the tap a no-op instead of
                // throwing.
                final boolean itemNotNull = item != null;
                if (itemNotNull) {
                    item.share();
                    break;
                }
                break;
            }
            case 2: {
                final MeetVoteDetailPresenter item2 = this.item;
                final boolean item2NotNull = item2 != null;
                if (item2NotNull) {
                    item2.deterClick();
                    break;
                }
                break;
            }
        }
    }

    public static MeetVoteListLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteListLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the matching binding; root is
        // used for layout parameters, and the view is added to it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_meet_vote_listlayout, root, attachToRoot, bindingComponent);
    }

    public static MeetVoteListLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteListLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container. bind then validates the root tag.
        return bind(inflater.inflate(R.layout.content_activity_meet_vote_listlayout, null, false), bindingComponent);
    }

    public static MeetVoteListLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteListLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root tag must name exactly this layout. A null tag or one from another layout throws
        // RuntimeException rather than casting the wrong views.
        if ("layout/content_activity_meet_vote_listlayout_0".equals(view.getTag())) {
            return new MeetVoteListLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
