/*
 * Binds the home_map_community layout. The static inflate and bind methods check the root view's
 * layout tag and construct the binding, and the constructor maps the root LinearLayout, a TextView
 * and an ImageView into public fields. One CmntyInfoPojo variable can be set by id through
 * setVariable. A BR._all notification reported through onFieldChange raises bit 0x1 in
 * mDirtyFlags, which is guarded by synchronizing on this. executeBindings takes a copy of the
 * flags and clears them, but writes nothing to the views.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class HomeMapCommunityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array mapBindings returns. Index 0 is the root, so tv_name
     * lands at 1 and iv_in at 2, matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_in, 2);
    }
    // views
    public final ImageView ivIn;
    public final LinearLayout root;
    public final TextView tvName;
    // variables
    private CmntyInfoPojo pojo;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass.
     * Bit 0x1 means the pojo changed and 0x2 means invalidate all.
     */
    private long mDirtyFlags = -1L;

    public HomeMapCommunityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can register; slot 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree for 3 views, placing each at the index given in sViewsWithIds, with
        // the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIn = (android.widget.ImageView) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, before setRootTag associates the view with this
        // binding.
        this.root.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the all bit 0x2 covers any pending bits it
            // replaces.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setPojo((cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. It does not register the object for observation, mark anything
     * dirty or request a rebind.
     */
    public void setPojo(CmntyInfoPojo Pojo) {
        this.pojo = Pojo;
    }

    public CmntyInfoPojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePojo((CmntyInfoPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all notification marks the pojo dirty. Any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangePojo(CmntyInfoPojo Pojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeMapCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeMapCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_map_community, root, attachToRoot, bindingComponent);
    }
    public static HomeMapCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeMapCommunityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the result does not go through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.home_map_community, null, false), bindingComponent);
    }
    public static HomeMapCommunityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeMapCommunityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one the home_map_community root carries, including
        // a view with no tag at all.
        if (!"layout/home_map_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMapCommunityBinding(bindingComponent, view);
    }

}
