/*
 * Binds the item_signature_initiator_list layout to an object that holds five of its views in
 * fields and declares no data variables. Each static inflate and bind method ends in the
 * constructor. The constructor maps the inflated view tree into a six-slot array and casts each
 * slot to its view type. The dirty-flag methods follow the usual binding protocol, but
 * executeBindings only clears the flags, so nothing in the class writes to the views after
 * construction.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemSignatureInitiatorListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. For example, R.id.iv_avatar
     * maps to slot 3, which the constructor casts to ImageView for avatarView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_initiator, 5);
    }
    // views
    public final ImageView avatarView;
    /**
     * Slot 0 is the top of the inflated tree. It has no entry in sViewsWithIds and is kept
     * private.
     */
    private final LinearLayout container;
    public final LinearLayout root;
    public final TextView initiatorView;
    public final TextView tagView;
    public final TextView usernameView;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSignatureInitiatorListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable local fields. It is zero because this
        // binding watches no objects.
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the tree's root and indexes 1 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.root = (LinearLayout) bindings[2];
        this.initiatorView = (TextView) bindings[5];
        this.tagView = (TextView) bindings[1];
        this.usernameView = (TextView) bindings[4];
        // Ties the root view to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
            // No variables are declared, so every id is rejected with false.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock. No view is written afterwards, so a
        // pass only makes hasPendingBindings return false again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSignatureInitiatorListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent lets the inflater build layout parameters for the root; attachToRoot decides
     * whether the new view is added to it.
     */
    public static ItemSignatureInitiatorListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_signature_initiator_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSignatureInitiatorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignatureInitiatorListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the result is a detached view that
        // bind then checks.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_signature_initiator_list, null, false), bindingComponent);
    }
    public static ItemSignatureInitiatorListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignatureInitiatorListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag marks a view inflated from this layout. Any other view, including one
        // with a null tag, is rejected with a RuntimeException before the constructor casts any
        // slots.
        if (!"layout/item_signature_initiator_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignatureInitiatorListBinding(bindingComponent, view);
    }
}
