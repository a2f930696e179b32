/*
 * Gives typed access to the views of the activity_group_chat_rec layout: a Toolbar, a SearchView,
 * a TabLayout and a ViewPager under a root LinearLayout. The layout declares no variables or
 * expressions, so the dirty-flag cycle only records that a pass is pending and then clears it.
 * Callers configure the views directly through the public fields. Instances come from the static
 * inflate or bind methods, which check the root tag and then call the constructor.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.R;

public class GroupChatRecActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids take slots 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;

    public GroupChatRecActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root's binding tag is cleared; the other four views are located through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.searchView = ((SearchView) bindings[2]);
        this.tabLayout = ((TabLayout) bindings[3]);
        // The toolbar sits in slot 1 although it is assigned after the others; only the slot
        // numbers in sViewsWithIds must line up with these casts.
        this.toolbar = ((Toolbar) bindings[1]);
        this.viewPager = ((ViewPager) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 stands for a full invalidation. Only hasPendingBindings observes it,
     * because executeBindings has no view to update.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass: afterward hasPendingBindings returns false and no
        // view has changed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static GroupChatRecActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GroupChatRecActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_chat_rec, root, attachToRoot, bindingComponent);
    }
    public static GroupChatRecActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GroupChatRecActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_group_chat_rec, null, false), bindingComponent);
    }
    public static GroupChatRecActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupChatRecActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly layout/activity_group_chat_rec_0, so a view
        // inflated from any other layout is refused.
        if (!"layout/activity_group_chat_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupChatRecActivityBinding(bindingComponent, view);
    }
}
