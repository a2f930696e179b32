/*
 * Wraps content_activity_auth_name_infolayout, giving callers a Toolbar, two TextViews and a
 * Button as public final fields taken from mapBindings by slot number. bind and the inflate
 * overloads create instances, and bind does so only after matching the root's layout tag. With no
 * variables or observed fields, the dirty flag does nothing beyond marking one pending pass until
 * executeBindings resets it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ContentActivityAuthNameInfolayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Four ids take slots 1 to 4 and the root takes slot 0, which is why mapBindings gets 5 below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_idcard, 3);
        sViewsWithIds.put(R.id.bt_commit, 4);
    }
    // views
    public final android.widget.Button btCommit;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView tvIdcard;
    public final TextView tvName;

    public ContentActivityAuthNameInfolayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots follow the table, not field order: btCommit is slot 4 while tvName is slot 2.
        this.btCommit = (android.widget.Button) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Nulling the tag that bind compares means this view cannot pass bind again.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvIdcard = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds all ones only between field initialization and the invalidateAll call that ends the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at
     * 0x1.
     */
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
        return false;
    }

    /**
     * The super call registered zero local fields, so there is nothing to observe and false is
     * returned for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Resets the flags under the lock in the same step as reading them; no view is written
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentActivityAuthNameInfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityAuthNameInfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_auth_name_infolayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityAuthNameInfolayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the root stays detached and its layout attributes get no LayoutParams; bind
     * then checks the tag.
     */
    public static ContentActivityAuthNameInfolayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_activity_auth_name_infolayout, null, false), bindingComponent);
    }
    public static ContentActivityAuthNameInfolayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag found when it differs from this layout's tag, null
     * tags included.
     */
    public static ContentActivityAuthNameInfolayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_auth_name_infolayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityAuthNameInfolayoutBinding(bindingComponent, view);
    }
}
