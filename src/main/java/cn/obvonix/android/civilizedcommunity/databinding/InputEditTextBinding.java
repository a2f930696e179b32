/*
 * Wraps view_input_edittext_view and exposes its title, input field, divider line and the
 * layout_only_one view for callers to set up directly. No variables are declared, so invalidateAll
 * and executeBindings only set and clear a single pending flag. The constructor maps five slots,
 * keeps each view and clears the root tag, so a view can be bound through bind only once.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class InputEditTextBinding extends ViewDataBinding   {
    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etInput;
    public final View layoutOnlyOne;
    private final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final View viewLine;
    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags;

    static {
        // tv_title, et_input, view_line and layout_only_one fill slots 1 to 4 in that order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.layout_only_one, 4);
    }

    /**
     * Expects an inflated view_input_edittext_view root; a view of another type in any slot fails
     * at its cast.
     */
    public InputEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;
        // 5 slots: the root plus the four ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.etInput = (EditText) bindings[2];
        // Kept as a plain View, so callers get no widget-specific methods without a cast.
        this.layoutOnlyOne = (View) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // After this the root's tag is null, and a later bind on the same view throws.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.viewLine = (View) bindings[3];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, so hasPendingBindings reports true until the next executeBindings pass.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change report leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static InputEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.view_input_edittext_view, root, attachToRoot, bindingComponent);
    }

    public static InputEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InputEditTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_input_edittext_view, null, false), bindingComponent);
    }

    public static InputEditTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InputEditTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a view that was
        // already bound once.
        if(!"layout/view_input_edittext_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new InputEditTextBinding(bindingComponent, view);
        }
    }
}
