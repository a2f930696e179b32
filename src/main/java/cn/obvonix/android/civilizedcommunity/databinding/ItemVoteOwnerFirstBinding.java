/*
 * Holds references to the title and go text views of the item_vote_owner_first layout for callers
 * to fill. The layout binds no variables, so the class only looks up views and keeps the
 * dirty-flag bookkeeping that ViewDataBinding expects. Every inflate overload and bind ends in the
 * constructor. The constructor maps the view tree once and schedules a first rebind, which writes
 * nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteOwnerFirstBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so the
     * title and go views take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_go, 2);
    }
    public final TextView tvGo;
    public final TextView tvTitle;
    public final LinearLayout root;
    /**
     * Starts with every bit set so the binding counts as pending until its first executeBindings;
     * 0x1 is the only bit this class assigns afterwards.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteOwnerFirstBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and the two id-mapped views; the count has to reach the
        // highest index put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvGo = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for a full rebind; requestRebind then schedules executeBindings,
            // which clears it.
            mDirtyFlags = 0x1L;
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
        // With no layout variables every id falls through, and false tells the caller the variable
        // was not taken.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock is the whole bind: afterwards
        // hasPendingBindings reports false, and no view value is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVoteOwnerFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteOwnerFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_owner_first, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteOwnerFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteOwnerFirstBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_vote_owner_first, null, false), bindingComponent);
    }
    public static ItemVoteOwnerFirstBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteOwnerFirstBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A layout inflated for binding carries this tag on its root; a view with another tag or
        // none makes bind throw, with the tag it found in the message.
        if (!"layout/item_vote_owner_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteOwnerFirstBinding(bindingComponent, view);
    }
}
