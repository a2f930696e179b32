/*
 * Holds the views of item_cmtee_info, a layout with no binding variables. The constructor locates
 * by id the name, active-state, phone, committee identity and reality identity texts and the
 * divider, and exposes them as public fields for the caller to fill. setVariable accepts no
 * variable and executeBindings only clears the pending mask, so nothing here writes to the views.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class CmteeInfoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child view is found by id and placed in slots 1 to 6 in the order listed here; the
     * tagged root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_isact, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_cmtee_identity, 4);
        sViewsWithIds.put(R.id.tv_reality_identity, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    // views
    public final View divider;
    private final LinearLayout rootLayout;
    public final TextView identityText;
    public final TextView activeText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView realityIdentityText;

    // runtime
    private long dirtyFlags = -1L;

    public CmteeInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since there is no observable variable to watch.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag; the id-mapped children are stored as found.
        this.rootLayout.setTag(null);
        this.identityText = (TextView) bindings[4];
        this.activeText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[1];
        this.phoneText = (TextView) bindings[3];
        this.realityIdentityText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single flag 0x1 keeps the binding pending until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only until the first pass, since nothing but invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }



    /**
     * No observer slots are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Only consumes the mask, so hasPendingBindings turns false after the first pass; the views
     * keep whatever the caller sets.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static CmteeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmteeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmtee_info, root, attachToRoot, bindingComponent);
    }
    public static CmteeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static CmteeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmtee_info, null, false), bindingComponent);
    }
    public static CmteeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; otherwise a RuntimeException reports the tag it had.
     */
    public static CmteeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cmtee_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmteeInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
