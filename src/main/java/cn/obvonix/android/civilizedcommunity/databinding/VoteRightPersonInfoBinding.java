/*
 * Binds the activity_vote_right_preson_info layout. It finds the toolbar, its title text, the room
 * and info texts and the RecyclerView once, and exposes them as public fields for the owning code
 * to fill. A TicketOwnerFragment can be attached as the binding variable, but executeBindings
 * reads no variable, so the binding pushes no data into any view. The static inflate and bind
 * methods are the entry points, and each one requires the root view to carry this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketOwnerFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class VoteRightPersonInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so these ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.room, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.reclerview, 5);
    }

    @NonNull
    public final TextView info;
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView room;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbar;
    private TicketOwnerFragment voteRightPersonInfo;

    /**
     * Holds one bit per pending change. It starts with every bit set, and the constructor's
     * invalidateAll replaces it with 0x2, the only bit this binding uses.
     */
    private long dirtyFlags = -1;

    public VoteRightPersonInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: the root plus the five ids in sViewsWithIds. Each cast below
        // relies on its slot holding the view type declared for that id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.info = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id, so their tags stay as
        // the layout set them.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.room = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvToolbar = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything pending and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read-and-clear in
            // executeBindings.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.persenter is the only id accepted; any other id returns false. A value that is
            // not a TicketOwnerFragment throws ClassCastException, while null passes.
            case BR.persenter:
                setVoteRightPersonInfo((TicketOwnerFragment) variable);

                return true;
        }
        return false;
    }

    /**
     * Only stores the fragment. It sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    public void setVoteRightPersonInfo(@Nullable TicketOwnerFragment voteRightPersonInfo) {
        this.voteRightPersonInfo = voteRightPersonInfo;
    }

    public TicketOwnerFragment getVoteRightPersonInfo() {
        return voteRightPersonInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. No view depends on them, so the pass
        // ends there.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static VoteRightPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoteRightPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into the given parent and resolves the
        // binding from the layout id.
        return (VoteRightPersonInfoBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_vote_right_preson_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoteRightPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoteRightPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the new root through bind.
        return bind(inflater.inflate(R.layout.activity_vote_right_preson_info, null, false), bindingComponent);
    }

    @NonNull
    public static VoteRightPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoteRightPersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. A view from any other layout fails here
        // with a RuntimeException that shows the tag it found.
        if (!"layout/activity_vote_right_preson_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteRightPersonInfoBinding(bindingComponent, view);
    }
}
