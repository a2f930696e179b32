/*
 * Wraps the address_friends_item_list layout: a static table tells mapBindings which descendant
 * views to collect, and the constructor casts each collected view into a public final field so
 * callers can reach the views directly. Instances come from the inflate overloads or from bind,
 * which checks the root view's layout tag before constructing. No variables or observable fields
 * are bound, so the dirty flag only records that a rebind is pending, and executeBindings clears
 * it without touching any view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class AddressFriendsItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; slot 0 is kept for
     * the root, so these six ids fill slots 1 to 6 of a 7-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lv_item_tag, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_add, 4);
        sViewsWithIds.put(R.id.tv_ivate, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }
    // views
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout llAdd;
    private final android.widget.LinearLayout rootLayout;
    public final TextView tvAdd;
    public final android.widget.TextView tvIvate;
    public final android.widget.TextView tvLvItemTag;
    public final android.widget.TextView tvName;

    public AddressFriendsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the widget type the layout declares for that id, or a
        // ClassCastException is thrown here.
        this.icon = (android.widget.ImageView) bindings[2];
        this.llAdd = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind compares, so a second bind on this same view fails that
        // check.
        this.rootLayout.setTag(null);
        this.tvAdd = (TextView) bindings[6];
        this.tvIvate = (android.widget.TextView) bindings[5];
        this.tvLvItemTag = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field initializers run after super returns, so this all-ones value lasts only until the
     * constructor's invalidateAll call sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the single dirty bit under the lock and asks the base class to schedule
     * executeBindings.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Copies and zeroes the flags in one locked step, so a rebind requested during this pass sets
     * fresh bits rather than being lost.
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
    public static AddressFriendsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressFriendsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.address_friends_item_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root element's layout attributes get no LayoutParams from a
     * container; the view then goes through bind and its tag check.
     */
    public static AddressFriendsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressFriendsItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.address_friends_item_list, null, false), bindingComponent);
    }
    public static AddressFriendsItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressFriendsItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one this class already bound, fails the compare; a null
        // tag fails too, and the message then ends in "null".
        if (!"layout/address_friends_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressFriendsItemBinding(bindingComponent, view);
    }
}
