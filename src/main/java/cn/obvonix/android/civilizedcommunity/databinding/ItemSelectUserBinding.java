/*
 * Holds references to the views of a selectable user row (a checkbox, an avatar, tag and username
 * text, and an inner layout) without binding any data to them. Apart from the outer container, the
 * views are looked up through the static id table rather than by binding tags, so the caller fills
 * them in directly. There are no layout variables and no observables: setVariable refuses every
 * id, and executeBindings only clears the dirty flag that invalidateAll set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemSelectUserBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkBox;
    public final ImageView avatar;
    public final LinearLayout root;
    public final TextView tag;
    public final TextView username;
    private final LinearLayout container;
    /**
     * Any nonzero value makes hasPendingBindings() true. The constructor's invalidateAll() sets it
     * to 1.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 5 are filled by looking up these ids under the root. Changing a slot here
        // means changing the matching cast in the constructor too.
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
    }

    public ItemSelectUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: five come from the id table, and slot 0 is the tagged outer container.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[3];
        this.avatar = (ImageView) bindings[4];
        // Only slot 0 has its tag cleared. The id-mapped views keep whatever tag the layout gave
        // them.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // The public field named root is the view with id root in slot 2. The layout's outer view
        // in slot 0 is the private container.
        this.root = (LinearLayout) bindings[2];
        this.tag = (TextView) bindings[1];
        this.username = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
            // Bit 1 is the only flag. Nothing reads it beyond hasPendingBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused, and false tells the caller it was
        // not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots in the super call, no field event can arrive.
        return false;
    }

    /**
     * There is nothing to bind. Clearing the flags makes hasPendingBindings() report false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_select_user, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_user, null, false), bindingComponent);
    }

    public static ItemSelectUserBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view that was not inflated from this layout.
        if ("layout/item_select_user_0".equals(view.getTag())) {
            return new ItemSelectUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
