/*
 * Binds the three views of the activity_search_service_chat layout: a root LinearLayout, a
 * MySearchView and a RecyclerView. The inflate and bind helpers check the root tag before
 * constructing. The constructor reads the views from a three-slot array, clears the root tag,
 * registers itself on the root and marks itself dirty. The only state is a dirty flag kept under
 * the instance lock, and with no variables bound, a rebind just resets it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MySearchView;

public class SearchServiceChatBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts sv in slot 1 and recyclerView in slot 2. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of -1 makes the binding pending until its first execution.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final MySearchView searchView;

    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SearchServiceChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 3 is the root plus the two ids. A view of another type at either id makes
        // its cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has served bind's check.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.searchView = (MySearchView) bindings[1];
        // Records this binding on the root so the view can lead back to it, then marks it dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to 1 and then requests the rebind outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 1 gives true, and after executeBindings the value 0 gives
            // false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock. No view is updated.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so false comes back for every id.
        return false;
    }

    public static SearchServiceChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchServiceChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // asked.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search_service_chat, root, attachToRoot, bindingComponent);
    }

    public static SearchServiceChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchServiceChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind.
        return bind(inflater.inflate(R.layout.activity_search_service_chat, null, false), bindingComponent);
    }

    public static SearchServiceChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchServiceChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag, including a null tag, is rejected
        // with a RuntimeException.
        if ("layout/activity_search_service_chat_0".equals(view.getTag())) {
            return new SearchServiceChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
