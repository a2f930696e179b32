/*
 * Wraps the fragment_message_item layout so callers reach its root LinearLayout and its
 * PullRecyclerView as fields instead of looking them up. Every static inflate and bind path ends
 * in the constructor, which maps the view tree once through mapBindings and then schedules a
 * rebind. The layout declares no variables, so setVariable and onFieldChange always return false,
 * and executeBindings only resets the dirty flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MessageItemBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * The recycler is found by id and put in slot 1 of the array mapBindings fills; slot 0 holds
     * the root, so the array size is 2.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reclerview, 1);
    }

    private final LinearLayout llRoot;
    public final PullRecyclerView recyclerView;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and returns two entries: the tagged root at
        // index 0 and the view with id reclerview at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that the root has been mapped.
        this.llRoot.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        // Stores this binding on the root view, so it can later be fetched from the view itself.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings() pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. With nothing to bind, resetting them is the
        // whole pass, and it is what makes hasPendingBindings() return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_message_item under root and returns this binding;
        // attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_message_item, root, attachToRoot, bindingComponent);
    }
    public static MessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the tag check below still
        // applies.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_message_item, null, false), bindingComponent);
    }
    public static MessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with no tag fails the check instead of throwing;
        // a view from any other layout fails too.
        if (!"layout/fragment_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
}
